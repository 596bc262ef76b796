// Stand-in for Forge 1.15 (not Forge): a bus that passes events to the listeners registered on it.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
