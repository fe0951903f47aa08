/*
 * Serves as a Koin definition function that returns the ContentResolver of the Android context
 * registered with the container. It ignores its parameters after the null checks.
 */
package app.di;

import android.content.ContentResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Supplies the single {@link ContentResolver} of the app's Android context. */
public final class ContentResolverDefinition extends Lambda implements Function2 {

    public static final ContentResolverDefinition INSTANCE = new ContentResolverDefinition();

    public ContentResolverDefinition() {
        // The 2 is the arity Lambda reports, matching the two arguments Function2 takes.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // androidContext fails if the container was started without an Android context.
        ContentResolver contentResolver = ModuleExtKt.androidContext(scope).getContentResolver();
        // The platform getter is not null-annotated, so a null result is rejected here with a
        // message naming the expression.
        Intrinsics.checkNotNullExpressionValue(contentResolver, "androidContext().contentResolver");
        return contentResolver;
    }
}
