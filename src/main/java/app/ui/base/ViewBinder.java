/*
 * Contract for objects that attach to a BindingView subtype through bind and detach through
 * unbind.
 */
package app.ui.base;

public interface ViewBinder<VIEW extends BindingView> {

    void unbind();

    void bind(VIEW view);

}
