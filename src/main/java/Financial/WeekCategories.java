/*
 * Builds series over four week labels, "-3", "-2", "Last Week" and "This Week". The dashboard's
 * weekly stacked bar chart uses them, and its three series stack into one bar at each label.
 */
package Financial;

import java.util.Arrays;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.XYChart;

/**
 * Helper class for the weeks of the stacked bar chart.
 *
 * @see ObservableList
 */
public class WeekCategories
{
    private final String[] categories = new String[]{"-3", "-2", "Last Week", "This Week"};

    public ObservableList buildSeries(Object[][] dataValues, String[] seriesNames)
    {
        ObservableList series = FXCollections.observableArrayList();
        for (int i = 0; i < dataValues.length; i++)
        {
            ObservableList<XYChart.Data> data = FXCollections.observableArrayList();
            for (int e = 0; e < getCategoryCount(); e++)
            {
                data.add(new XYChart.Data(categories[e], dataValues[i][e]));
            }
            series.add(new XYChart.Series(seriesNames[i],data));
        }
        return series;
    }

    public List getCategories()
    {
        // Arrays.asList gives a fixed-size list backed by the label array. The dashboard copies it
        // into an observable list for the axis.
        return Arrays.asList(categories);
    }

    public int getCategoryCount()
    {
        return categories.length;
    }
}
