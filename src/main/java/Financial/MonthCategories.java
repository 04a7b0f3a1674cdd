/*
 * Builds chart series over twelve month labels, "Jan" to "Dec", pairing each label with the value
 * in the same column of a data row. getCategories supplies the same labels for a category axis.
 */
package Financial;

import java.util.Arrays;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.XYChart;

/**
 * Helper class for the categories of the charts. This allows custom categories as opposed to only months.
 *
 * @see ObservableList
 */
public class MonthCategories
{
    private final String[] categories = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public ObservableList buildSeries(Object[][] dataValues, String[] seriesNames)
    {
        ObservableList series = FXCollections.observableArrayList();
        for (int i = 0; i < dataValues.length; i++)
        {
            ObservableList<XYChart.Data> data = FXCollections.observableArrayList();
            // Each row needs at least twelve values, and each row index needs a name in
            // seriesNames, or the array lookups throw. Values past the twelfth are ignored.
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
        return Arrays.asList(categories);
    }

    public int getCategoryCount()
    {
        return categories.length;
    }
}
