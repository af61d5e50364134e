/*
 * Orders City objects by the first character of their pinyin only, so cities with the same initial
 * compare as equal. A city with empty pinyin makes substring throw.
 */
package com.belvaro.app.activity;

import com.belvaro.app.model.City;

import java.util.Comparator;

class CityComparator implements Comparator
{
	final CitySelectorActivity activity;

	CityComparator(CitySelectorActivity activity)
	{
		this.activity = activity;
	}

	public int compareByInitial(City city1, City city2)
	{
		String initial1 = city1.getPinyin().substring(0, 1);
		String initial2 = city2.getPinyin().substring(0, 1);
		int i = initial1.compareTo(initial2);
		return i == 0 ? initial1.compareTo(initial2) : i;
	}

	public int compare(Object object1, Object object2)
	{
		return compareByInitial((City) object1, (City) object2);
	}
}
