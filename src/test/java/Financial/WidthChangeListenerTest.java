/*
 * Attaches a WidthChangeListener to a double property that plays the scene's width, then changes
 * that width and checks the VBox's preferred width. It also captures System.out to check that each
 * change prints "Width: " followed by the new value.
 */
package Financial;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javafx.beans.property.SimpleDoubleProperty;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.Test;

/**
 * The dashboard follows the window's width, through changed() as the scene's width property
 * calls it.
 */
class WidthChangeListenerTest
{
    @Test
    void theVBoxTakesTheWidthLessTenButNeverBelow700()
    {
        VBox vbox = new VBox();
        SimpleDoubleProperty sceneWidth = new SimpleDoubleProperty();
        sceneWidth.addListener(new WidthChangeListener(null, vbox));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, and the finally block restores System.out even when an assertion fails.
        System.setOut(new PrintStream(printed, true));
        try
        {
            sceneWidth.set(711);
            // 711 − 10 = 701, which is above the 700 floor.
            assertEquals(701, vbox.getPrefWidth());
            sceneWidth.set(710);
            // 710 − 10 = 700, which sits exactly at the floor.
            assertEquals(700, vbox.getPrefWidth());
        }
        finally
        {
            System.setOut(out);
        }
        // Each change prints one line, with the double shown with its ".0".
        assertEquals("Width: 711.0" + System.lineSeparator() + "Width: 710.0" + System.lineSeparator(), printed.toString());
    }
}
