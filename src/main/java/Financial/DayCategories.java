/*
 * Turns a table of numbers into line-chart series over seven fixed day labels, from "-6" through
 * "Today". The dashboard's line chart feeds getCategories to its category axis and buildSeries to
 * the chart, so both use the same labels in the same order.
 */
package Financial;

import java.util.Arrays;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.XYChart;

/**
 * Helper class for the days of the line chart.
 *
 * @see ObservableList
 */
public class DayCategories
{
    private final String[] categories = new String[]{"-6", "-5", "-4", "-3", "-2", "Yesterday", "Today"};

    public ObservableList buildSeries(Object[][] dataValues, String[] seriesNames)
    {
        ObservableList series = FXCollections.observableArrayList();
        for (int i = 0; i < dataValues.length; i++)
        {
            ObservableList<XYChart.Data> data = FXCollections.observableArrayList();
            for (int e = 0; e < getCategoryCount(); e++)
            {
                // Row i, column e becomes the point at label e, so the row {123.0, ..., 134.0}
                // gives ("-6", 123.0) up to ("Today", 134.0).
                data.add(new XYChart.Data(categories[e], dataValues[i][e]));
            }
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
