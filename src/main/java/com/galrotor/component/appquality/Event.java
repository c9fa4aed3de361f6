/*
 * Holds one analytics event: a required parent id and event id, optional user data, and a
 * timestamp in seconds.
 */
package com.galrotor.component.appquality;

import com.galrotor.base.common.util.Preconditions;

import java.util.Map;

public final class Event
{
    public final String eventParentId;
    public final String eventId;

    public final Map<String, String> userData;
    public final long timeStamp;


    public Event(String eventParentId, String eventId)
    {
        this(eventParentId, eventId, null);
    }

    public Event(
            String eventParentId,
            String eventId,
            Map<String, String> userData)
    {
        // Defaults to the current time in whole seconds; for example, 12999 ms becomes 12.
        this(eventParentId, eventId, userData, System.currentTimeMillis() / 1000);
    }

    public Event(
            String eventParentId,
            String eventId,
            Map<String, String> userData,
            long timeStamp)
    {
        this.eventParentId = Preconditions.checkNotNull(eventParentId, "eventParentId can't be null.");
        this.eventId = Preconditions.checkNotNull(eventId, "eventId can't be null.");
        // May be null. The map is kept by reference, so later changes made by the caller show up
        // in the event.
        this.userData = userData;
        this.timeStamp = timeStamp;
    }

    public String getEventParentId()
    {
        return eventParentId;
    }

    public String getEventId()
    {
        return eventId;
    }

    public long getTimeStamp()
    {
        return timeStamp;
    }

    public Map<String, String> getUserData()
    {
        return userData;
    }

}
