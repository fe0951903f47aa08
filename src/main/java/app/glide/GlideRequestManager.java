/*
 * Makes Glide request options and builders use the Cover types. setRequestOptions wraps any
 * options it receives into a CoverRequestOptions. as() builds a CoverRequestBuilder carrying this
 * manager's Glide instance and context. The load overloads start from the builder that l()
 * returns, then cast the result to CoverRequestBuilder. Those casts throw ClassCastException if
 * the builder turns out to be some other type.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.veldetro.eto.mixidownloader.fairyutils.glidemodule.CoverRequestBuilder;
import com.veldetro.eto.mixidownloader.fairyutils.glidemodule.CoverRequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide,
                               @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode,
                               @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already CoverRequestOptions are passed on unchanged. Any other options
        // are applied onto a new CoverRequestOptions, so options set through this method reach the
        // superclass as that type.
        if (requestOptions instanceof CoverRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new CoverRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public RequestManager d(@NonNull RequestOptions requestOptions) {
        // The superclass call runs while holding this manager's monitor, and the method returns
        // this so calls can be chained.
        synchronized (this) {
            super.d(requestOptions);
        }
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder as(@NonNull Class aClass) {
        // The requested resource class goes straight into the new builder, together with the Glide
        // instance and context inherited from the superclass.
        return new CoverRequestBuilder<>(glide, this, aClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder k() {
        return (CoverRequestBuilder) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder l() {
        return (CoverRequestBuilder) super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable @DrawableRes @RawRes Integer integer) {
        return (CoverRequestBuilder) l().load(integer);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Object o) {
        // The result of l() is cast before load is called, so the call binds to
        // CoverRequestBuilder's load(Object) overload. The outer cast then restores the declared
        // return type.
        return (CoverRequestBuilder) ((CoverRequestBuilder) l()).load(o);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String s) {
        return (CoverRequestBuilder) l().load(s);
    }
}
