package radius;

/** A view that shows a search radius as a position on its slider (SCSearchRadiusComponentPresenter drives it). */
public interface RadiusComponentView {

    /** Moves the slider to the given index of the configured radius values. */
    void setRadius(int index);
}
