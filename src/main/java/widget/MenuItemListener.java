package widget;

// Marker for listeners an ActionMenuView reports item selections to.
public interface MenuItemListener {
}
