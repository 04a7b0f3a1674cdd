/*
 * Builds bar-chart series over two labels, "Last Week" and "This Week". The dashboard's
 * open-ticket chart gets four series from a four-row table of two values each.
 */
package Financial;

import java.util.Arrays;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.XYChart;

/**
 * Helper class for the weeks of the bar chart.
 *
 * @see ObservableList
 */
public class TicketCategories
{
    private final String[] categories = new String[]{"Last Week", "This Week"};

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
            // The series name comes from the same index as the row, so seriesNames must be at
            // least as long as dataValues. An empty table returns an empty list.
            series.add(new XYChart.Series(seriesNames[i],data));
        }
        return series;
    }

    public List getCategories()
    {
        return Arrays.asList(categories);
    }

    public int getCategoryCount()
    {
        return categories.length;
    }
}
