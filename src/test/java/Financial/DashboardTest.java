/*
 * Loads AnalyticsDashboardModule with a host callback that counts its calls, adds the module's
 * panel to a frame, and checks what the module builds when that panel is shown. load() wires the
 * module's component listener and then a listener that releases the shows semaphore, so show() can
 * block until the module has handled each event. A show with the frame on screen should tell the
 * host and add one JFXPanel whose scene, built later on the JavaFX thread, holds the charts. A
 * show with the frame off screen should do neither. All Swing work runs on the event dispatch
 * thread through invokeAndWait.
 */
package Financial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.uvc.h.ba;
import com.uvc.module.PluggableModulePanelInterface;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.StackedBarChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Separator;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The host loads the module and shows its panel, the way the host stand-in does it.
 */
class DashboardTest
{
    /**
     * Counts the module's calls to modulePanelShown, made through the lambda given in load().
     */
    private final AtomicInteger told = new AtomicInteger();
    /**
     * Starts with no permits, so each tryAcquire waits for one more componentShown.
     */
    private final Semaphore shows = new Semaphore(0);
    private AnalyticsDashboardModule module;
    private JFrame frame;
    private JPanel panel;

    @BeforeEach
    void load() throws Exception
    {
        // The lambda implements ApplicationInterface.modulePanelShown, and no frame is passed.
        module = new AnalyticsDashboardModule(null, shownPanel -> told.incrementAndGet());
        // initialize() runs before getModulePanel(), in the same order the host follows.
        module.initialize();
        PluggableModulePanelInterface modulePanel = module.getModulePanel();
        panel = modulePanel.getPanel();
        // invokeAndWait blocks until the frame is built, so frame is set before any test runs.
        EventQueue.invokeAndWait(() ->
        {
            frame = new JFrame(modulePanel.getTitle());
            panel.addComponentListener(modulePanel.getPanelListener());
            // Added after the module's listener, so it hears of each show once the module has handled it
            panel.addComponentListener(new ComponentAdapter()
            {
                @Override
                public void componentShown(ComponentEvent e)
                {
                    shows.release();
                }
            });
            // Hiding the panel first means the later setVisible(true) fires a componentShown
            // event.
            panel.setVisible(false);
            frame.add(panel);
            frame.setSize(1200, 720);
        });
    }

    @AfterEach
    void close() throws Exception
    {
        // The frame was created on the event dispatch thread, so it is disposed there too.
        EventQueue.invokeAndWait(frame::dispose);
    }

    @Test
    void hostLoadsTheModuleAndTheFirstShowBuildsTheDashboard() throws Exception
    {
        assertSame(module, module.getModulePanel());
        assertSame(module, module.getPanelListener());
        assertEquals("Analytics Dashboard", module.getTitle());
        assertInstanceOf(ba.class, panel);
        assertInstanceOf(BorderLayout.class, panel.getLayout());
        // With implicit exit off, the JavaFX runtime does not shut down when its last window
        // closes.
        assertFalse(Platform.isImplicitExit());

        show(true);
        assertEquals(1, told.get());
        assertEquals(1, panel.getComponentCount());
        JFXPanel jfxPanel = (JFXPanel) panel.getComponent(0);
        // The second show tells the host again, so the count reaches 2, but it adds no second
        // JFXPanel.
        show(true);
        assertEquals(2, told.get());
        assertEquals(1, panel.getComponentCount());

        // The scene is set later on the JavaFX thread, so it is polled for rather than read at
        // once.
        Scene scene = waitForScene(jfxPanel);
        assertEquals(Color.ALICEBLUE, scene.getFill());
        // The root Group's first child is a VBox holding a top row, a Separator and a bottom row,
        // each row a BorderPane.
        VBox vbox = (VBox) ((Group) scene.getRoot()).getChildren().get(0);
        assertEquals(3, vbox.getChildren().size());
        assertInstanceOf(Separator.class, vbox.getChildren().get(1));
        BorderPane row1 = (BorderPane) vbox.getChildren().get(0);
        BorderPane row2 = (BorderPane) vbox.getChildren().get(2);

        assertChart(row1.getCenter(), BarChart.class, "Open Tickets", new TicketCategories().getCategories(),
                "411 Open Tickets", "411 Open Tickets exceeded SLA", "IROC Open Tickets", "IROC Open Tickets exceeded SLA");
        PieChart pieChart = assertInstanceOf(PieChart.class, row1.getRight());
        assertEquals("Call Volume per Region", pieChart.getTitle());
        assertEquals(List.of("Ontario", "BC", "Alberta", "Quebec", "Other"),
                pieChart.getData().stream().map(PieChart.Data::getName).collect(Collectors.toList()));
        assertChart(row2.getLeft(), LineChart.class, "Daily Calls / Emails", new DayCategories().getCategories(),
                "411 Calls", "411 Emails", "IROC Calls", "IROC Emails");
        // The title's trailing space is part of the expected value, because titles are compared
        // exactly.
        assertChart(row2.getCenter(), StackedBarChart.class, "Weekly Calls / Emails ", new WeekCategories().getCategories(),
                "Calls Meeting SLA", "Emails Meeting SLA", "Calls/Emails Open or didn't meet SLA");
    }

    @Test
    void aShowWhileThePanelIsNotOnScreenDoesNothing() throws Exception
    {
        // The event still reaches both listeners, since show() acquires a permit, but with the
        // frame hidden the module neither tells the host nor adds a component.
        show(false);
        assertEquals(0, told.get());
        assertEquals(0, panel.getComponentCount());
    }

    /** Shows the panel, in a frame on screen or not, and waits until the module has handled the show. */
    private void show(boolean onScreen) throws Exception
    {
        // Hiding and then showing the panel fires componentShown even when it was already visible.
        EventQueue.invokeAndWait(() ->
        {
            frame.setVisible(onScreen);
            panel.setVisible(false);
            panel.setVisible(true);
        });
        // Component events arrive on the event dispatch thread after invokeAndWait returns, so the
        // test waits here for up to 10 seconds.
        assertTrue(shows.tryAcquire(10, TimeUnit.SECONDS), "the show event was not delivered");
    }

    private static Scene waitForScene(JFXPanel jfxPanel) throws InterruptedException
    {
        // Polls up to 200 times at 50 ms each, which is about 10 seconds.
        for (int i = 0; i < 200 && jfxPanel.getScene() == null; i++)
        {
            Thread.sleep(50);
        }
        assertNotNull(jfxPanel.getScene(), "the JavaFX thread built no scene");
        return jfxPanel.getScene();
    }

    private static void assertChart(Node node, Class<? extends XYChart> type, String title, List<?> categories, String... series)
    {
        XYChart<?, ?> chart = assertInstanceOf(type, node);
        assertEquals(title, chart.getTitle());
        // The cast expects every checked chart to use a CategoryAxis for x, and its categories
        // must equal the helper's list in order.
        assertEquals(categories, ((CategoryAxis) chart.getXAxis()).getCategories());
        assertEquals(List.of(series), chart.getData().stream().map(XYChart.Series::getName).collect(Collectors.toList()));
    }
}
