/*
 * Talks to a notification endpoint built from the configured domain and turns its JSON into
 * NotificationItem objects. fetchNotifications and markAsRead each start a new thread running a
 * NotificationRequest that carries the URL, the callback and a payload. parseNotifications walks
 * the response array and hands each entry to parseNotification, which formats text through the
 * formatter, builds a link from the event type and picks an icon from the static serviceIcons
 * table. domain and formatter are fixed at construction and shared by every call.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationService {
   public final String domain;
   public final NotificationTextFormatter formatter;
   /**
    * Maps a service name to its drawable; it is filled once in the static block and read by
    * parseNotification, where unknown services fall back to the gearwheel icon.
    */
   public static final HashMap serviceIcons = new HashMap<String,Integer>();
   static {
      serviceIcons.put("Storage", R.drawable.ic_site_cloud);
      serviceIcons.put("Mail", R.drawable.ic_site_mail);
      serviceIcons.put("Contacts", R.drawable.ic_person_24dp);
      serviceIcons.put("Messenger", R.drawable.ic_chat);
      serviceIcons.put("Calendar", R.drawable.ic_site_calendar);
      serviceIcons.put("Settings", R.drawable.ic_settings_gearwheel);
      serviceIcons.put("Webinar", R.drawable.ic_site_webinar);
   }

   public NotificationService(String domain, NotificationTextFormatter formatter) {
      this.domain = domain;
      this.formatter = formatter;
   }

   /**
    * Returns the keys of a semicolon-separated list as a bracketed list string: each trimmed,
    * non-empty part is cut before its first separator character, and is kept whole when it has
    * none or begins with it. For example, " a ; ;b " gives "[a, b]", and null or empty input gives
    * "[]".
    */
   public static String parseEventKeys(String value) {
      if(value != null && !value.isEmpty()) {
         ArrayList keys = new ArrayList();
         String[] parts = value.split(";");
         int count = parts.length;

         for(int index = 0; index < count; ++index) {
            String part = parts[index].trim();
            if(!part.isEmpty()) {
               int separator = part.indexOf(61);
               if(separator <= 0) {
                  keys.add(part);
               } else {
                  keys.add(part.substring(0, separator));
               }
            }
         }

         return keys.toString();
      } else {
         return "[]";
      }
   }

   /**
    * Each call starts a new thread with a kind 1 request whose payload is this service; the query
    * asks for at most 30 entries of type new.
    */
   public final void fetchNotifications(NotificationCallback callback) {
      String url = StringHelper.concat("https://notification.", this.domain, "/users/me/notifications?limit=30&type=new");
      NotificationRequest request = new NotificationRequest(1);
      request.payload = this;
      request.url = url;
      request.callback = callback;
      (new Thread(request)).start();
   }

   /**
    * Threads the same way as fetchNotifications, but uses a kind 0 request whose payload is the
    * notification id, which is also placed in the URL path.
    */
   public final void markAsRead(String id, NotificationCallback callback) {
      String url = StringHelper.concat("https://notification.", this.domain, "/users/me/notifications/", id, "/read");
      NotificationRequest request = new NotificationRequest(0);
      request.url = url;
      request.payload = id;
      request.callback = callback;
      (new Thread(request)).start();
   }

   /**
    * Never throws on bad JSON: a parse error is logged and parsing stops at that point, keeping
    * items and any unread count already read. A response with unread but no notifications array
    * yields that count and an empty list.
    */
   public final NotificationPage parseNotifications(String json) {
      ArrayList items = new ArrayList();
      int unread = 0;

      try {
         JSONObject object = new JSONObject(json);
         unread = object.optInt("unread", 0);
         JSONArray notifications = object.getJSONArray("notifications");
         for(int index = 0; index < notifications.length(); ++index) {
            items.add(this.parseNotification(notifications.getJSONObject(index)));
         }
      } catch (JSONException e) {
         Log.e("NotificationService", "Failed to parse notifications", e);
      }

      NotificationPage page = new NotificationPage();
      page.items = items;
      page.unreadCount = unread;
      return page;
   }

   /**
    * id, service and eventType are required and throw JSONException when absent, which
    * parseNotifications catches; vars is optional and is treated as empty when missing or not an
    * object.
    */
   public final NotificationItem parseNotification(JSONObject object) throws JSONException {
      String id = object.getString("id");
      String service = object.getString("service");
      String eventType = object.getString("eventType");
      JSONObject vars = object.optJSONObject("vars");
      if(vars == null) {
         vars = new JSONObject();
      }

      String text = this.formatter.getNotificationText(eventType, vars);
      String link = this.domain;
      // recordId is the fallback for most of the id lookups below.
      String recordId = vars.optString("recordId", "");
      try {
         // Each event type puts a service host before the domain, and some add a path or query;
         // for example, cancelled_participant with vars holding recordId 42 and no eventId gets
         // the calendar host with ?event_id=42.
         switch(eventType) {
         case "invited_participant":
            link = "https://calendar." + link + "?event_id=" + vars.optString("eventId", recordId);
            break;
         case "added_channel":
            link = "https://messenger." + link;
            break;
         case "event_start_now":
            link = "https://calendar." + link + "?event_id=" + vars.optString("eventId", recordId);
            break;
         case "edited_file":
            link = "https://storage." + link;
            break;
         case "added_chat":
            link = "https://messenger." + link;
            break;
         case "import_messages":
            link = "https://mail." + link;
            break;
         case "calendar_subscribed":
            link = "https://calendar." + link;
            break;
         case "modified_participant":
            link = "https://calendar." + link + "?event_id=" + vars.optString("eventId", recordId);
            break;
         case "unread_chat":
            link = "https://messenger." + link;
            break;
         case "unread_mail":
            link = "https://mail." + link;
            break;
         case "notice":
            link = "https://messenger." + link;
            break;
         // Storage records use folderId in the path (empty if absent) and recordId as the dir
         // value.
         case "share_s3":
            link = "https://storage." + link + "/dashboard/storage/" + vars.optString("folderId", "")
                  + "/Conferences/s3?dir=" + vars.optString("recordId", recordId);
            break;
         case "unread_group_chat":
            link = "https://messenger." + link;
            break;
         case "incoming_group_call":
            link = "https://messenger." + link;
            break;
         case "share":
            // Folders link to list-available with folderId, or with recordId when folderId is
            // absent; other shares use the bare storage host.
            if(vars.optBoolean("is_folder", false)) {
               link = "https://storage." + link + "/list-available/" + vars.optString("folderId", recordId);
               break;
            }
            link = "https://storage." + link;
            break;
         case "calendar_unsubscribed":
            link = "https://calendar." + link;
            break;
         case "event_start_before":
            link = "https://calendar." + link + "?event_id=" + vars.optString("eventId", recordId);
            break;
         case "unread_channel":
            link = "https://messenger." + link;
            break;
         case "unidentified":
            link = "https://contacts." + link + "?category=unidentified";
            break;
         case "accept_reject_invitation":
            link = "https://calendar." + link + "?event_id=" + vars.optString("eventId", recordId);
            break;
         case "new_record":
            link = "https://storage." + link + "/dashboard/storage/" + vars.optString("folderId", "")
                  + "/Conferences/s3?dir=" + vars.optString("recordId", recordId);
            break;
         case "attachments_removed":
            link = "https://calendar." + link + "?event_id=" + vars.optString("eventId", recordId);
            break;
         case "cancelled_participant":
            link = "https://calendar." + link + "?event_id=" + vars.optString("eventId", recordId);
            break;
         case "birthday":
            link = "https://contacts." + link + "?contact=" + vars.optString("contactId", recordId);
            break;
         case "attachments_added":
            link = "https://calendar." + link + "?event_id=" + vars.optString("eventId", recordId);
            break;
         case "missed_call":
            link = "https://messenger." + link;
            break;
         case "added_group_chat":
            link = "https://messenger." + link;
            break;
         default:
            // Unknown types link to the domain itself over https.
            link = new StringBuilder("https://").append(link).toString();
            break;
         }
      } catch (Exception e) {
         // If a case throws while building its link, link still holds the bare domain, which gets
         // the https prefix here.
         link = StringHelper.concat("https://", link);
      }

      String title = NotificationTextFormatter.getCategoryTitle(service);
      Integer icon = (Integer)serviceIcons.get(service);
      int iconRes = icon == null ? R.drawable.ic_settings_gearwheel : icon;
      NotificationItem item = new NotificationItem();
      item.id = id;
      item.title = title;
      item.text = text;
      item.link = link;
      item.iconRes = iconRes;
      return item;
   }
}
