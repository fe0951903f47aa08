/*
 * Lets ViewModelProvider take ViewModels from a Koin scope. create ignores modelClass, resolves
 * parameters.clazz with the stored qualifier and parameters, and casts the result unchecked.
 */
package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.scope.Scope

class ScopeViewModelFactory<T: ViewModel>(val scope: Scope, val parameters: ViewModelParameter<T>): ViewModelProvider.Factory {

    override fun <V : ViewModel> create(modelClass: Class<V>): V {

        return scope.get<Any>(parameters.clazz, parameters.qualifier, parameters.parameters) as V
    }


}
