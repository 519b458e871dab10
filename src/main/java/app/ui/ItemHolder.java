package app.ui;

/**
 * Holds the view of one list row; kept as the row's tag so a recycled row is bound again.
 */
public class ItemHolder<V> {

    public final V item;

    public ItemHolder(V item) {
        this.item = item;
    }
}
