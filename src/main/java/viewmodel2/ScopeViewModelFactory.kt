package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eb.Scope
import qa.ParametersDefinition

class ScopeViewModelFactory<T: ViewModel>(val scope: Scope, val parameters: ParametersDefinition<T>): ViewModelProvider.Factory {

    override fun <V : ViewModel> create(modelClass: Class<V>): V {

        // The requested modelClass is ignored; the type comes from parameters.clazz, so the
        // unchecked cast fails at runtime if they disagree.
        return scope.get(parameters.clazz, parameters.qualifier, parameters.params) as V
    }


}
