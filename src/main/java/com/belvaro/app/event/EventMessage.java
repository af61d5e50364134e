/*
 * An immutable named message; its name, which may be null, is its only content.
 */
package com.belvaro.app.event;

/**
 * A named message posted on the EventBus; receivers tell messages apart by name.
 */
public class EventMessage {

	private final String name;

	public EventMessage(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
