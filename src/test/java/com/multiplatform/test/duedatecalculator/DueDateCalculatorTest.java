/*
 * Tests the due-date calculator with "today" fixed through a mock date provider. Most cases use 15
 * June 2024. The accepted date ranges are checked for two input types, and one pregnancy is
 * reached from the last period, the conception date and the due date, all agreeing. It also checks
 * that the default type is refused and how the remaining time is reported near and past the due
 * date.
 */
package com.multiplatform.test.duedatecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.multiplatform.test.duedatecalculator.internals.DueDateCalculatorImpl;
import com.multiplatform.test.duedatecalculator.internals.MockDateProvider;
import com.multiplatform.test.duedatecalculator.model.CalendarDateRange;
import com.multiplatform.test.duedatecalculator.model.PregnancyInfoModel;
import com.multiplatform.test.duedatecalculator.utilities.DueDateCalculationType;

import kotlinx.datetime.LocalDate;

import org.junit.Test;

public class DueDateCalculatorTest {
    /**
     * A leap year: February 2024 has 29 days, which the range bounds depend on.
     */
    private static final LocalDate TODAY = new LocalDate(2024, 6, 15);

    private static DueDateCalculatorImpl calculatorOn(LocalDate today) {
        // Each call gets a new calculator whose date provider always returns the given day.
        return new DueDateCalculatorImpl(new MockDateProvider(today));
    }

    /** Started 1 March: on 15 June that is day 106 (15 weeks 1 day), 174 days (24 weeks 6 days) to go. */
    private static void assertStartedFirstOfMarch(PregnancyInfoModel info) {
        // Due date is start plus 280 days: 1 March 2024 + 280 = 6 December 2024. Days completed
        // run from the start to today, and days to go are 280 − 106 = 174.
        assertEquals(new LocalDate(2024, 12, 6), info.getDueDate());
        assertEquals(106, info.getTotalNumberOfDaysCompleted());
        assertEquals(Integer.valueOf(15), info.getNumberOfWeeksCompleted());
        assertEquals(Integer.valueOf(1), info.getNumberOfDaysCompleted());
        assertEquals(Integer.valueOf(24), info.getNumberOfWeeksToGo());
        assertEquals(Integer.valueOf(6), info.getNumberOfDaysToGo());
    }

    @Test
    public void offersTheDatesEachMethodAccepts() {
        CalendarDateRange lastPeriod = calculatorOn(TODAY).calculateDateRange(DueDateCalculationType.FIRST_DAY_OF_LAST_PERIOD);
        // The earliest last period is 294 days (42 weeks) before 15 June 2024, and the latest is
        // the day before today.
        assertEquals(new LocalDate(2023, 8, 26), lastPeriod.getMinDate());
        assertEquals(new LocalDate(2024, 6, 14), lastPeriod.getMaxDate());

        CalendarDateRange dueDate = calculatorOn(TODAY).calculateDateRange(DueDateCalculationType.ESTIMATED_DUE_DATE);
        // Each due-date bound is the matching last-period bound plus 280 days: 26 August 2023 +
        // 280 = 1 June 2024, and 14 June 2024 + 280 = 21 March 2025.
        assertEquals(new LocalDate(2024, 6, 1), dueDate.getMinDate());
        assertEquals(new LocalDate(2025, 3, 21), dueDate.getMaxDate());
    }

    @Test
    public void pregnancyInfoFromTheLastPeriod() {
        assertStartedFirstOfMarch(calculatorOn(TODAY).calculatePregnancyInfo(
                DueDateCalculationType.FIRST_DAY_OF_LAST_PERIOD, new LocalDate(2024, 3, 1)));
    }

    @Test
    public void pregnancyInfoFromTheConceptionDate() {
        // Conception counts as 14 days after the last period, so 15 March leads back to a 1 March
        // start.
        assertStartedFirstOfMarch(calculatorOn(TODAY).calculatePregnancyInfo(
                DueDateCalculationType.DATE_OF_CONCEPTION, new LocalDate(2024, 3, 15)));
    }

    @Test
    public void pregnancyInfoFromAKnownDueDate() {
        assertStartedFirstOfMarch(calculatorOn(TODAY).calculatePregnancyInfo(
                DueDateCalculationType.ESTIMATED_DUE_DATE, new LocalDate(2024, 12, 6)));
    }

    @Test
    public void refusesTheDefaultType() {
        // Any exception type passes, as long as its message names the DEFAULT type.
        Exception e = assertThrows(Exception.class, () -> calculatorOn(TODAY).calculatePregnancyInfo(
                DueDateCalculationType.DEFAULT, TODAY));
        assertTrue(e.getMessage().contains("DEFAULT"));
    }

    @Test
    public void lastTwoWeeksAreCountedInDaysAndNothingIsLeftAfterTheDueDate() {
        LocalDate dueDate = new LocalDate(2024, 12, 6);
        PregnancyInfoModel tenDaysLeft = calculatorOn(new LocalDate(2024, 11, 26))
                .calculatePregnancyInfo(DueDateCalculationType.ESTIMATED_DUE_DATE, dueDate);
        // Ten days before the due date, weeks to go is null and days to go holds the whole count,
        // not 1 week and 3 days.
        assertNull(tenDaysLeft.getNumberOfWeeksToGo());
        assertEquals(Integer.valueOf(10), tenDaysLeft.getNumberOfDaysToGo());

        PregnancyInfoModel overdue = calculatorOn(new LocalDate(2024, 12, 10))
                .calculatePregnancyInfo(DueDateCalculationType.ESTIMATED_DUE_DATE, dueDate);
        assertNull(overdue.getNumberOfWeeksToGo());
        assertNull(overdue.getNumberOfDaysToGo());
        // Four days past the due date, both to-go counts are null, but days completed keep
        // counting: 280 + 4 = 284.
        assertEquals(284, overdue.getTotalNumberOfDaysCompleted());
    }
}
