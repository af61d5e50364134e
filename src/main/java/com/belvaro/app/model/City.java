/*
 * A shipping city as a name and its pinyin, both fixed at construction.
 */
package com.belvaro.app.model;

/**
 * A shipping city: its name and its pinyin.
 */
public class City {

	private String name;
	private String pinyin;

	public City(String name, String pinyin) {
		this.name = name;
		this.pinyin = pinyin;
	}

	public String getName() {
		return name;
	}

	public String getPinyin() {
		return pinyin;
	}
}
