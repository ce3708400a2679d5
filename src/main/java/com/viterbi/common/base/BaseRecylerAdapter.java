/*
 * Each holder is inflated from the one layoutId. onBindViewHolder passes the item at that position
 * to convert and sets a click listener on the item view. The listener reads the holder's position
 * when the tap happens and passes the item found there. A null list counts as empty.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over one item layout; subclasses fill each item in convert, a tap on an item is
 * handed to the listener.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.BaseRecylerHolder> {
    protected Context context;
    protected List<T> list;
    private final int layoutId;
    private OnItemClickListener listener;

    public BaseRecylerAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    protected abstract void convert(BaseRecylerHolder holder, T item, int position);

    public T getItem(int position) {
        return list.get(position);
    }

    public void setOnItemClickLitener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseRecylerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecylerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecylerHolder holder, int position) {
        convert(holder, getItem(position), position);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time, not at bind time, so after inserts or removals the item reported
            // is the one now at that position.
            int pos = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder is being removed; such a tap is dropped.
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, pos, getItem(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Since getItem is only called for positions below this count, a null list is never
        // indexed.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        /**
         * The third argument is the list item at pos.
         */
        void onItemClick(View view, int pos, Object type);
    }

    public static class BaseRecylerHolder extends RecyclerView.ViewHolder {
        public BaseRecylerHolder(@NonNull View itemView) {
            super(itemView);
        }

        public <V extends View> V getView(int id) {
            // Searches the item view on every call and returns null when the id is not in the
            // layout.
            return itemView.findViewById(id);
        }
    }
}
