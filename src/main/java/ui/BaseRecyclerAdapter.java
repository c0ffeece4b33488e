/*
 * Base adapter that puts an optional header view before the data items and an optional footer
 * after them. Position and view type are tied together: type 0 is the header at position 0, type 2
 * is the footer at the last position, and type 1 is every data row. A data row's index is its
 * layout position minus one when a header exists. Subclasses create and bind only the data rows;
 * header and footer rows are wrapped in SimpleViewHolder and span the full width in grid and
 * staggered layouts.
 */
package ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Public and replaced in place by setData; editing it directly needs a matching notify call to
     * keep the rows in step.
     */
    public ArrayList<T> data = new ArrayList<>();
    OnItemClickListener itemClickListener;
    OnItemLongClickListener itemLongClickListener;
    private View headerView;
    private View footerView;

    @Override
    public int getItemCount() {
        // For example, 5 items with both a header and a footer give 7 rows.
        return data.size() + (headerView == null ? 0 : 1) + (footerView == null ? 0 : 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Only a layout manager already set on the RecyclerView when the adapter attaches gets the
        // span lookup.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            manager.setSpanSizeLookup(new HeaderFooterSpanSizeLookup(this, manager));
        }
    }

    public void setFooterView(View footerView) {
        boolean hadFooter = this.footerView != null;
        this.footerView = footerView;
        // The footer's index comes after the items and the header, if any. For example, 3 items
        // with a header give index 4. A replaced footer is removed and inserted again; null
        // removes it.
        int index = data.size() + (this.headerView == null ? 0 : 1);
        if (hadFooter) {
            notifyItemRemoved(index);
        }
        if (footerView != null) {
            notifyItemInserted(index);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(ArrayList<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 0 为头部，2 为尾部，1 为普通条目
     */
    @Override
    public int getItemViewType(int position) {
        // Trace for 3 items: a header alone gives type 0 at position 0; a footer alone gives type
        // 2 at 3; both give 0 at position 0 and 2 at 4; every other position is 1.
        if (headerView == null) {
            if (footerView != null && position == data.size()) {
                return 2;
            }
        } else if (footerView == null) {
            if (position == 0) {
                return 0;
            }
        } else {
            if (position == 0) {
                return 0;
            } else if (position == data.size() + 1) {
                return 2;
            }
        }

        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The int is compared against the 0 and 2 types returned by getItemViewType(int).
        if (this.headerView != null && viewType == 0) {
            return new SimpleViewHolder(this.headerView);
        }

        if (this.footerView != null && viewType == 2) {
            return new SimpleViewHolder(this.footerView);
        }

        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so header and footer rows are made full-span here
        // as they come on screen.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams
                && getItemViewType(holder.getLayoutPosition()) != 1) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            return;
        }

        if (getItemViewType(position) == 2) {
            return;
        }

        // The passed position is replaced by the holder's layout position less the header; for
        // example, layout position 3 with a header reads data index 2.
        position = getRealPosition(holder);
        T data = this.data.get(position);
        bindItem(holder, position, data);

        if (this.itemClickListener != null) {
            // Set on each bind, so a recycled row's listener carries the position and item from
            // its latest bind.
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, data));
        }
        if (this.itemLongClickListener!=null){
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this,position,data));
        }
    }

    public void setHeaderView(View headerView) {
        boolean hadHeader = this.headerView != null;
        this.headerView = headerView;
        // A replaced header is removed and inserted again; null removes it.
        if (hadHeader) {
            notifyItemRemoved(0);
        }
        if (headerView != null) {
            notifyItemInserted(0);
        }
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position, T data);

    /**
     * Returns the layout position minus one when a header exists; pass only data-row holders,
     * since the header would give -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (this.headerView != null) {
            position--;
        }

        return position;
    }

    public interface OnItemClickListener<T> {

        void onItemClick(int position, T data);
    }

    public interface OnItemLongClickListener<T> {

        boolean onItemLongClick(int position, T data);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

}
