package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List of criteria for a choice dialog. The first row is the "all items" entry given at
 * construction; it is shown as chosen while nothing else is selected. The adapter is its list's
 * click listener too, so a tap changes the selection it holds.
 */
public abstract class CriteriaAdapter<T, V extends View> extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final T firstItem;
    private final List<T> items = new ArrayList<>();
    protected final List<T> selectedItems = new ArrayList<>();

    protected CriteriaAdapter(T firstItem) {
        this.firstItem = firstItem;
        items.add(firstItem);
    }

    public void setItems(List<T> newItems) {
        items.clear();
        items.add(firstItem);
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    public void setSelectedItems(List<T> newSelectedItems) {
        selectedItems.clear();
        if (newSelectedItems != null) {
            selectedItems.addAll(newSelectedItems);
        }
    }

    public List<T> getSelectedItems() {
        return new ArrayList<>(selectedItems);
    }

    /**
     * Row 0 (all items) counts as chosen while the selection is empty.
     */
    protected boolean isChosen(T item, int position) {
        return position == 0 ? selectedItems.isEmpty() : selectedItems.contains(item);
    }

    /**
     * A tap on row 0 clears the selection; any other row goes to onItemTapped.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            selectedItems.clear();
        } else {
            onItemTapped(items.get(position));
        }
        notifyDataSetChanged();
    }

    protected abstract void onItemTapped(T item);

    protected abstract V createItemView(ViewGroup parent);

    protected void bindViewHolder(ItemHolder<V> holder, T item, Context context, int position) {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder<V> holder;
        if (convertView == null) {
            V view = createItemView(parent);
            holder = new ItemHolder<>(view);
            view.setTag(holder);
        } else {
            holder = (ItemHolder<V>) convertView.getTag();
        }
        bindViewHolder(holder, items.get(position), parent.getContext(), position);
        return holder.item;
    }
}
