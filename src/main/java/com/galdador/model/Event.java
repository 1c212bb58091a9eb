/*
 * Groups two event holders whose single value, a long or a String, is set by the constructor and
 * has no setter.
 */
package com.galdador.model;

public class Event {

	public static class LongEvent {
		private long mGroupID;

		public LongEvent(long groupID) {
			mGroupID = groupID;
		}

		public long getGroupID() {
			return mGroupID;
		}
	}

	public static class StringEvent {
		private String mTargetID;

		public StringEvent(String targetID) {
			mTargetID = targetID;
		}

		public String getTargetID() {
			return mTargetID;
		}
	}
}
