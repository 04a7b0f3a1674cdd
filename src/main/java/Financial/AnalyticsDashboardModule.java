package Financial;

import com.uvc.core.ApplicationInterface;
import com.uvc.h.ba;
import com.uvc.h.n.j;
import com.uvc.h.n.k;
import com.uvc.module.AbstractNoPanelPluggableModule;
import com.uvc.module.PluggableModulePanelInterface;
import com.uvc.module.PluggableModulePanelInterface.IconType;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.embed.swing.JFXPanel;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Side;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.StackedBarChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * The main interface class for the Analytics Dashboard module. It provides the classes needed to build the screen and
 * then initializes the chart library and sets up the layout of the dashboard.
 *
 * @see AbstractNoPanelPluggableModule
 * @see PluggableModulePanelInterface
 * @see ComponentListener
 */
public class AnalyticsDashboardModule extends AbstractNoPanelPluggableModule implements PluggableModulePanelInterface, ComponentListener
{
    /**
     * The application interface this module uses to access panels and other actions in the application
     *
     * @see ApplicationInterface
     */
    private final ApplicationInterface appInterface;

    /**
     * The application frame that this module is contained in - not used.
     */
    private final Frame frame;

    /** The panel holding the fxPanel canvas */
    private ba panel;

    /** The FX panel holding the graph */
    private JFXPanel jfxPanel;

    /** Line chart
     * @see LineChart
     */
    private LineChart lineChart;

    /** Stacked Bar chart
     * @see XYChart
     */
    private XYChart stackedBarChart;

    /** Bar chart
     * @see XYChart
     */
    private XYChart barChart;

    /** Pie chart
     * @see PieChart
     */
    private PieChart pieChart;

    /** Label for the charts
     * @see Label
     */
    private Label titleLabel;

    /** Month categories helper - not used */
    private MonthCategories dataHolder = new MonthCategories() ;

    /**
     * Flag - if the panel has already been created, and added to the panel
     *
     * @see ba
     */
    private boolean panelInitialized;

    /**
     * Constructor for the module.
     *
     * @param frame       Application frame
     * @param appInterface Application interface
     */
    public AnalyticsDashboardModule(Frame frame, ApplicationInterface appInterface)
    {
        this.frame = frame;
        this.appInterface = appInterface;
    }

    /**
     * Cleans up the module; nothing to do here.
     */
    @Override
    public void cleanup()
    {
    }

    /**
     * Initializes the module panel.
     */
    @Override
    public void initialize()
    {
        //Needed to avoid the JFXPanel to close the application
        Platform.setImplicitExit(false);
        panel = new ba();
        panel.setLayout(new BorderLayout());

    }

    /**
     * Gets the PluggableModulePanelInterface implemented by this class.
     *
     * @return this PluggableModulePanelInterface implemented by this class.
     * @see PluggableModulePanelInterface
     */
    @Override
    public PluggableModulePanelInterface getModulePanel()
    {
        return this;
    }

    /**
     * Gets the contained JPanel
     *
     * @return JPanel
     */
    @Override
    public JPanel getPanel()
    {
        return panel;
    }

    /**
     * Component listener for the panel.
     *
     * @return ComponentListener
     */
    @Override
    public ComponentListener getPanelListener()
    {
        return this;
    }

    /**
     * Gets the module panel's title
     *
     * @return the module panel's title
     */
    @Override
    public String getTitle()
    {
        return "Analytics Dashboard";
    }

    /**
     * Gets the module's icon for the requested view.
     *
     * @param iconType The type of the icon to retrieve.
     * @return the module panel's icon in the matching size.
     */
    @Override
    public ImageIcon getModuleIcon(IconType iconType)
    {
        if (iconType == IconType.TABVIEW || iconType == IconType.MEDIUM)
        {
            return j.a("TabViewTabooIcon");
        }
        else if (iconType == IconType.SPCIALVIEW)
        {
            return j.a("SpecialViewTabooIcon");
        }
        else if (iconType == IconType.DUALVIEW || iconType == IconType.MINIVIEW || iconType == IconType.LARGE)
        {
            //return the big icon resized
            return k.a(j.a("SpecialViewTabooIcon"), 32, 32, true);
        }
        //return the small icon for all other uses
        else
        {
            return j.a("SmallTabooIcon");
        }
    }

    /**
     * This method is called when a component is resized.
     * This module does not react to this event.
     */
    @Override
    public void componentResized(ComponentEvent e)
    {
    }

    /**
     * This method is called when a component is moved (e.g it was dragged). This module does not react to this event.
     */
    @Override
    public void componentMoved(ComponentEvent e)
    {
    }

    /**
     * This method is called when the panel is shown; the dashboard is built the first time only.
     */
    @Override
    public void componentShown(ComponentEvent e)
    {
        // The listener can fire while the panel is not actually on screen, so the dashboard is
        // only built once the panel is truly showing.
        if (!panel.isShowing())
        {
            return;
        }
        // The application is told every time the panel is shown, even after the dashboard has been
        // built.
        appInterface.modulePanelShown(panel);
        if (panelInitialized)
        {
            // The JFXPanel and scene are created once, and later shows reuse them.
            return;
        }
        //initializing the JFXPanel will create the JavaFx Application thread
        panelInitialized = true;
        jfxPanel = new JFXPanel();
        panel.add(jfxPanel, BorderLayout.CENTER);
        // JavaFX scene objects must be built on the JavaFX application thread, which exists only
        // once a JFXPanel has been created, so scheduling has to follow its construction.
        scheduleScene();
    }

    /**
     * This method is called when a component is hidden.
     * This module does not react to this event.
     */
    @Override
    public void componentHidden(ComponentEvent e)
    {
    }

    /**
     * Schedules the building of the dashboard
     */
    private void scheduleScene()
    {
        // The refresher runs later on the JavaFX application thread and calls showScene there, not
        // on the Swing thread that delivered the show event.
        Platform.runLater(new DashboardRefresher(this));
    }

    /**
     * Displays the dashboard once created
     */
     final void showScene()
    {
        // This must run on the JavaFX application thread, because it builds nodes and sets the
        // scene on the JFXPanel.
        Scene scene = buildScene();
        jfxPanel.setScene(scene);
    }

    /**
     * Builds the dashboard scene
     *
     * @return Scene
     */
    private Scene buildScene()
    {
        //The group that holds the main elements of the scene
        Group group = new Group();
        // Without auto-sizing, the VBox keeps the preferred width set by the width listener
        // instead of being reset by the group.
        group.setAutoSizeChildren(false);

        /**
         * The wrapper for all charts
         *
         * @see VBox
         */
        VBox Vbox = new VBox(15);
        Vbox.setPadding(new Insets(10, 10, 10, 10));

        //The scene's background color is ALICEBLUE
        Scene scene = new Scene(group, Color.ALICEBLUE);
        // Each time the scene width changes, the VBox preferred width is recomputed, so the charts
        // follow the window width.
        scene.widthProperty().addListener(new WidthChangeListener(this, Vbox));

        // The title label is created empty, and it is not added to the VBox here.
        titleLabel = new Label("");
        titleLabel.setTextFill(Color.BLACK);
        titleLabel.setStyle("-fx-font: 18 arial;");

        lineChart = createLineChart();
        pieChart = createPieChart();
        stackedBarChart = createStackedBarChart();
        barChart = createBarChart();

        //Set the preferred sizes of the charts
        lineChart.setPrefSize(500, 300);
        pieChart.setPrefSize(500, 300);
        stackedBarChart.setPrefSize(550, 300);
        barChart.setPrefSize(550, 300);

        //The minimum sizes for the charts
        lineChart.setMinSize(Region.USE_PREF_SIZE, Region.USE_PREF_SIZE);
        stackedBarChart.setMinSize(Region.USE_PREF_SIZE, Region.USE_PREF_SIZE);
        barChart.setMinSize(Region.USE_PREF_SIZE, Region.USE_PREF_SIZE);
        // The pie chart is fixed at 500 by 300, so any extra width goes to the bar charts beside
        // it.
        pieChart.setMaxSize(Region.USE_PREF_SIZE, Region.USE_PREF_SIZE);
        pieChart.setMinSize(Region.USE_PREF_SIZE, Region.USE_PREF_SIZE);

        //The panels that hold the charts
        BorderPane mainPanel1 = new BorderPane();
        BorderPane mainPanel2 = new BorderPane();

        Vbox.getChildren().add(mainPanel1);
        final Separator separator = new Separator(Orientation.HORIZONTAL);
        separator.setMaxWidth(680);
        Vbox.getChildren().add(separator);
        Vbox.getChildren().add(mainPanel2);


        //place the charts in their places; the bar charts take the centres, which get the extra width
        mainPanel1.setCenter(barChart);
        mainPanel1.setRight(pieChart);
        mainPanel2.setLeft(lineChart);
        mainPanel2.setCenter(stackedBarChart);

        //handles the width
        HBox.setHgrow(stackedBarChart, Priority.ALWAYS);
        HBox.setHgrow(barChart, Priority.ALWAYS);

        //adds the VBox to the main Group
        group.getChildren().add(Vbox);
        group.autosize();

        return scene;
    }

    /**
     * Creates the line chart based upon the days. If the number of categories changes, the xAxis will as well
     *
     * @return LineChart
     * @see LineChart
     */
    private LineChart createLineChart()
    {
        final CategoryAxis xAxis = new CategoryAxis();

        //A data holder to get the categories from, which helps for custom categories.
        DayCategories dataHolder = new DayCategories();
        xAxis.setCategories(FXCollections.observableArrayList(dataHolder.getCategories()));

        final NumberAxis yAxis = new NumberAxis();
        yAxis.setLabel("Total");
        yAxis.setAnimated(false);

        // There is one row per series name, and each row needs at least seven values, one for each
        // day category, in category order.
        Object[][] lineData = new Object[][]{
                { 123.0, 124.0, 122.0, 123.0, 123.0, 134.0, 134.0},
                { 105.0, 104.0, 102.0, 115.0, 105.0, 115.0, 106.0},
                { 67.0, 94.0, 67.0, 67.0, 68.0, 73.0, 69.0},
                { 47.0, 45.0, 45.0, 57.0, 59.0, 48.0, 93.0},
        };

        final LineChart<String, Number> lineChart = new LineChart(xAxis, yAxis, dataHolder.buildSeries(lineData,
                new String[]{
                        "411 Calls",
                        "411 Emails",
                        "IROC Calls",
                        "IROC Emails" }));

        lineChart.setTitle("Daily Calls / Emails");

        return lineChart;
    }

    /**
     * Creates the stacked bar chart based upon the weeks. If the number of categories changes, the xAxis will as well
     *
     * @return StackedBarChart
     * @see StackedBarChart
     */
    private XYChart createStackedBarChart()
    {
        final CategoryAxis xAxis = new CategoryAxis();

        //A data holder to get the categories from, which helps for custom categories.
        WeekCategories dataHolder = new WeekCategories();
        xAxis.setCategories(FXCollections.observableArrayList(dataHolder.getCategories()));

        final NumberAxis yAxis = new NumberAxis();
        yAxis.setLabel("Total");
        yAxis.setAnimated(false);

        // There is one row per series name, and each row needs at least four values, one for each
        // week category. Stacked, the "This Week" bar totals 338 + 530 + 27 = 895.
        Object[][] barData = new Object[][]{
                { 567.0, 992.0, 357.0, 338.0},
                { 1092.0, 992.0, 357.0, 530.0},
                { 12.0, 24.0, 31.0, 27.0},
        };

        final StackedBarChart<String, Number> stackedBarChart = new StackedBarChart(xAxis, yAxis,
                dataHolder.buildSeries(barData,
                        new String[] { "Calls Meeting SLA",
                                "Emails Meeting SLA",
                                "Calls/Emails Open or didn't meet SLA"}));

        stackedBarChart.setTitle("Weekly Calls / Emails ");

        return stackedBarChart;
    }

    /**
     * Creates the bar chart based upon the weeks. If the number of categories changes, the xAxis will as well
     *
     * @return BarChart
     * @see BarChart
     */
    private XYChart createBarChart()
    {

        final CategoryAxis xAxis = new CategoryAxis();

        //A data holder to get the categories from, which helps for custom categories.
        TicketCategories dataHolder = new TicketCategories();
        xAxis.setCategories(FXCollections.observableArrayList(dataHolder.getCategories()));
        final NumberAxis yAxis = new NumberAxis();

        yAxis.setLabel("Total");
        yAxis.setAnimated(false);

        // There is one row per series name, and each row needs at least two values, one for the
        // last week and one for this week.
        Object[][] barData = new Object[][]{
                { 12.0, 10.0},
                { 1.0, 1.0},
                { 31.0, 34.0},
                { 3.0, 2.0 },
        };

        final BarChart<String, Number> barChart = new BarChart(xAxis, yAxis,
                dataHolder.buildSeries(barData,
                        new String[] { "411 Open Tickets",
                                "411 Open Tickets exceeded SLA",
                                "IROC Open Tickets",
                                "IROC Open Tickets exceeded SLA"}));

        barChart.setTitle("Open Tickets");
        return barChart;
    }

    /**
     * Creates the pie chart of the call volume per region
     *
     * @return PieChart
     * @see PieChart
     */
    private PieChart createPieChart()
    {
        // The pie slices are sized by their share of the total. These values sum to 100, so each
        // value reads directly as a percentage.
        PieChart chart = new PieChart(FXCollections.observableArrayList
                (new PieChart.Data("Ontario", 55),
                        new PieChart.Data("BC", 25),
                        new PieChart.Data("Alberta", 10),
                        new PieChart.Data("Quebec", 5),
                        new PieChart.Data("Other", 5)));

        chart.setTitle("Call Volume per Region");
        chart.setLabelLineLength(10);
        chart.setAnimated(true);
        chart.setLegendSide(Side.BOTTOM);
        return chart;
    }

}
