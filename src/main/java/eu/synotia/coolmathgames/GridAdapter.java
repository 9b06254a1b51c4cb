/*
 * Binds each entry of the static Global.Games.posts list to a grid cell that shows its title and a
 * thumbnail loaded by Ion. It keeps no data of its own, so Global.Games must be set before the
 * RecyclerView lays out. The item count and positions come straight from that list.
 */
package eu.synotia.coolmathgames;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder>
{


    // Create new views (invoked by the layout manager)
    @Override
    public GridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Takes the first entry of mabp_thumbnail_url, so each post needs at least one URL there.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // get element from your dataset at this position
        // replace the contents of the view with that element

        viewHolder.gameName.setText(Global.Games.posts.get(position).title);
        Ion.with(viewHolder.gameThumbnail)
                .load(Global.Games.posts.get(position).custom_fields.mabp_thumbnail_url.get(0));
    }


    /**
     * Looks up the thumbnail and title views once for each inflated cell.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView gameThumbnail;
        public TextView gameName;

        public ViewHolder(View itemView) {
            super(itemView);
            gameThumbnail = itemView.findViewById(R.id.img_thumbnail);
            gameName = itemView.findViewById(R.id.tv_species);
        }
    }

    @Override
    public int getItemCount() {
        return Global.Games.posts.size();
    }


}
