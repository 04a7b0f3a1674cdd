/*
 * Checks, for each of four category helpers, that buildSeries turns rows of values into chart
 * series: one series per row, named from the names array in order, with one point per category
 * that pairs the category with the row's value at the same index. It also checks that a row
 * shorter than the category list throws ArrayIndexOutOfBoundsException. helpers() feeds both
 * parameterized tests, and each argument pair holds a helper's category list together with that
 * same instance's buildSeries.
 */
package Financial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import javafx.scene.chart.XYChart;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Chart series from data rows, for each of the four category helpers.
 */
class CategoriesTest
{
    static Stream<Arguments> helpers()
    {
        DayCategories day = new DayCategories();
        WeekCategories week = new WeekCategories();
        TicketCategories ticket = new TicketCategories();
        MonthCategories month = new MonthCategories();
        // Each method reference is bound to the instance whose categories sit beside it, so a test
        // compares a builder's points against its own axis.
        return Stream.of(helper(day.getCategories(), day::buildSeries), helper(week.getCategories(), week::buildSeries),
                helper(ticket.getCategories(), ticket::buildSeries), helper(month.getCategories(), month::buildSeries));
    }

    /**
     * The BiFunction parameter gives each method reference its target type, which Arguments.of's
     * Object varargs could not supply.
     */
    private static Arguments helper(List<?> categories, BiFunction<Object[][], String[], List<?>> buildSeries)
    {
        return Arguments.of(categories, buildSeries);
    }

    @ParameterizedTest
    @MethodSource("helpers")
    void oneSeriesPerRowWithOnePointPerCategory(List<?> categories, BiFunction<Object[][], String[], List<?>> buildSeries)
    {
        // Each row holds one value more than there are categories: the extra one is dropped.
        Object[][] rows = new Object[2][categories.size() + 1];
        for (int i = 0; i < rows.length; i++)
        {
            for (int e = 0; e < rows[i].length; e++)
            {
                // Every cell gets a distinct value, for example row 1, column 2 holds 102.0, so a
                // point taken from the wrong row or column fails the check.
                rows[i][e] = 100.0 * i + e;
            }
        }
        List<?> series = buildSeries.apply(rows, new String[]{"first", "second"});

        assertEquals(2, series.size());
        for (int i = 0; i < rows.length; i++)
        {
            XYChart.Series<?, ?> one = (XYChart.Series<?, ?>) series.get(i);
            assertEquals(i == 0 ? "first" : "second", one.getName());
            assertEquals(categories.size(), one.getData().size());
            for (int e = 0; e < categories.size(); e++)
            {
                assertEquals(categories.get(e), one.getData().get(e).getXValue());
                // Both sides are boxed Doubles, so assertEquals compares them by value.
                assertEquals(rows[i][e], one.getData().get(e).getYValue());
            }
        }
    }

    @ParameterizedTest
    @MethodSource("helpers")
    void aRowShorterThanTheCategoriesThrows(List<?> categories, BiFunction<Object[][], String[], List<?>> buildSeries)
    {
        Object[][] rows = {new Object[categories.size() - 1]};
        // Filling the row leaves its length as the only thing wrong with it.
        Arrays.fill(rows[0], 1.0);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> buildSeries.apply(rows, new String[]{"short"}));
    }
}
