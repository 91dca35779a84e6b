package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Listeners for receiving events pertaining to a {@link View}
 */
public interface ViewEventListener
{

	/**
	 * Receives the event for the specified view
	 *
	 * @param view The view that received the event
	 * @param event The details of the event
	 */
	abstract boolean onViewEvent( View view, Event event );

	/**
	 * The subclasses below carry no fields of their own; listeners tell events apart by their
	 * type, and any event details travel in extras.
	 */
	public static final class TapEvent extends Event
	{
	}

	public static final class LongPressEvent extends Event
	{
	}

	public static final class SwipeEvent extends Event
	{
	}

	public static final class ScrollEvent extends Event
	{
	}

	public static final class DragEvent extends Event
	{
	}

	public static final class HoverEvent extends Event
	{
	}

	public static final class FocusEvent extends Event
	{
	}

	/**
	 * Encapsulated information describing an event received by a view
	 */
	public static abstract class Event
	{

		/**
		 * Stays null until setExtras is called; listeners reading extras must allow for that.
		 */
		public Bundle extras;

		/**
		 * Sets any additional details about the event as a bundle
		 *
		 * @param extras The details of the event
		 */
		public void setExtras( final Bundle extras )
		{
			this.extras = extras;
		}
	}

}
