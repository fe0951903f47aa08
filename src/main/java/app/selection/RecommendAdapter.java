/*
 * Backs a RecyclerView with its own song list: submitList copies songs in, selectItem marks one
 * song, and each bind writes title, subtitle and highlight, then attaches fresh click handlers
 * carrying that row's position and song. The owner sets the two callback fields, and the handlers
 * are given the adapter so they can reach them.
 */
package app.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecommendItemBinding;
import app.common.ViewExtensionKt;
import app.media2.Song;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The recommended (related) songs listed under the now playing queue. A row tap goes to
 * onSongLongClick, the more button to onSongAction; the selected song is drawn highlighted.
 */
public final class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {
    /**
     * The adapter owns this list, and submitList replaces its content, so later changes to the
     * caller's list are not seen here.
     */
    public final List<Song> items = new ArrayList<>();
    /**
     * Compared by reference in onBindViewHolder, so an equal but different Song object is not
     * highlighted.
     */
    public Song selected;
    public Function3<? super android.view.View, ? super Integer, ? super Song, Unit> onSongAction;
    public Function2<? super Integer, ? super Song, Unit> onSongLongClick;

    public final void submitList(List<Song> songs) {
        items.clear();
        // A null list leaves the adapter empty.
        if (songs != null) {
            items.addAll(songs);
        }
        notifyDataSetChanged();
    }

    public final void selectItem(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        selected = song;
        // Rebinds every row, so the previously selected row loses its highlight too.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendViewHolder(RecommendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        Song song = items.get(position);
        RecommendItemBinding binding = holder.binding;
        binding.tvTitle.setText(song.getTitle());
        binding.tvArtist.setText(song.getSubtitle());
        binding.rootView.setSelected(song == selected);
        // Both handlers are built anew on every bind, so a recycled view never reports the song it
        // showed before.
        ViewExtensionKt.setOnClick(binding.rootView, new ItemSelectHandler(this, position, song));
        ViewExtensionKt.setOnClick(binding.ivMore, new ItemMoreClickHandler(this, binding, position, song));
    }

    public static final class RecommendViewHolder extends RecyclerView.ViewHolder {
        public final RecommendItemBinding binding;

        public RecommendViewHolder(RecommendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
