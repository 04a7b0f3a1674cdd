package Financial;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.layout.VBox;

/**
 * Helper class to change the width of the FX panel based on the size of the window
 *
 * ChangeListener is notified whenever the value of an observable changes.
 *
 * @see ChangeListener
 * @see VBox
 */
class WidthChangeListener implements ChangeListener
{

    /**
     * Owning module instance
     *
     * @see AnalyticsDashboardModule
     */
    final AnalyticsDashboardModule owner;

    /**
     * The outside wrapper for the charts
     *
     * @see VBox
     */
    final VBox Vbox;

    /**
     * Constructor storing the owner and the VBox
     *
     * @param owner AnalyticsDashboardModule instance
     * @param Vbox  Wrapper that the charts are in
     */
    WidthChangeListener(AnalyticsDashboardModule owner, VBox Vbox)
    {
        this.owner = owner;
        this.Vbox = Vbox;
    }

    /**
     * Helper method to update the width whenever the window is resized
     *
     * @param observableValue
     * @param oldWidth
     * @param newWidth
     */
    public void updateWidth(ObservableValue<? extends Number> observableValue, Number oldWidth, Number newWidth)
    {
        System.out.println("Width: " + newWidth);
        // The width is the scene width minus 10, to match the 10-pixel VBox padding, with a floor
        // of 700. For example, 900 gives 890, while 710 or less gives 700.
        double width = newWidth.doubleValue() > 710 ? newWidth.doubleValue() - 10 : 700;
        Vbox.setPrefWidth(width);
        // Autosize is needed because the enclosing group does not auto-size its children, so
        // without it the new preferred width would not be applied.
        Vbox.autosize();
    }

    /**
     * This method is called when the observed width changes.
     *
     * @param observableValue
     * @param oldWidth
     * @param newWidth
     */
    @Override
    public void changed(ObservableValue observableValue, Object oldWidth, Object newWidth)
    {
        // Scene width is a double property, so the new and old values are always Numbers.
        updateWidth(observableValue, (Number) oldWidth, (Number) newWidth);
    }
}
