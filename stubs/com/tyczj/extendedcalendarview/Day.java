package com.tyczj.extendedcalendarview;

/** Stand-in for the calendar library's day (ExtendedCalendarView's Day): year, month (1-12), day of month. */
public class Day {

	private final int year;
	private final int month;
	private final int day;

	public Day(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public int getYear() {
		return year;
	}

	/** Month of the year, 1 for January. */
	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}
}
