/*
 * Wraps the create-playlist dialog layout so callers use typed fields instead of repeated ID
 * lookups. The static inflate builds the view tree and looks up the name field and three text
 * views by ID in a fixed order. It constructs the binding only when all four are found, and
 * getRoot returns the card at the root of that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

public final class DialogCreatePlaylistBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatEditText edtPlaylistName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCreatePlaylist;
    @NonNull
    public final TextView tvTitle;

    public DialogCreatePlaylistBinding(@NonNull CardView cardView,
                                       @NonNull AppCompatEditText edtPlaylistName,
                                       @NonNull TextView tvCancel,
                                       @NonNull TextView tvCreatePlaylist,
                                       @NonNull TextView tvTitle) {
        this.cardView = cardView;
        this.edtPlaylistName = edtPlaylistName;
        this.tvCancel = tvCancel;
        this.tvCreatePlaylist = tvCreatePlaylist;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }

    @NonNull
    public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false gives a detached tree that the caller adds
        // wherever the dialog needs it.
        View view = inflater.inflate(R.layout.dialog_create_new_playlist, null, false);
        // id is reassigned before each lookup so that, after a null result, it still holds the ID
        // of the view that was not found.
        int id = R.id.edtPlaylistName;
        AppCompatEditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.tvCancel;
            TextView cancel = ViewBindings.findChildViewById(view, id);
            if (cancel != null) {
                id = R.id.tvCreatePlayList;
                TextView create = ViewBindings.findChildViewById(view, id);
                if (create != null) {
                    id = R.id.tvTitle;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root is cast to CardView, so this needs the layout's root element to
                        // be a CardView or the cast throws ClassCastException.
                        return new DialogCreatePlaylistBinding((CardView) view, editText, cancel, create, title);
                    }
                }
            }
        }
        // For example, if tvCancel is absent, id still equals R.id.tvCancel here and the message
        // shows that resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
