package unnamed;

import android.content.Context;

import java.util.Locale;

import org.json.JSONObject;

public final class NotificationTextFormatter {
    public final Context context;

    public NotificationTextFormatter(Context context) {
        this.context = context;
    }

    public static String getCategoryTitle(String category) {
        if (category == null)
            return "Browser notification";
        String lowercase = category.toLowerCase(Locale.ROOT);
        switch (lowercase) {
            case "storage":
                return "Storage";
            case "mail":
                return "Mail";
            case "messenger":
                return "Messenger";
            case "webinar":
                return "Webinar";
            case "contacts":
                return "Contacts";
            case "settings":
                return "Settings";
            case "calendar":
                return "Calendar";
            default:
                return "Browser notification";
        }
    }

    public final String getNotificationText(String type, JSONObject data) {
        try {
            switch (type) {
                case "notice":
                    String notifier = data.optString("notifier", "");
                    String channelName = data.optString("channel_name", "");
                    return this.context.getString(2132018627, notifier, channelName);
                case "unread_chat":
                    String unreadChatCount = data.optString("count", "0");
                    return this.context.getString(2132018634, unreadChatCount);
                case "unread_group_chat":
                    String unreadGroupChatCount = data.optString("count", "0");
                    return this.context.getString(2132018635, unreadGroupChatCount);
                case "unread_channel":
                    String unreadChannelCount = data.optString("count", "0");
                    return this.context.getString(2132018633, unreadChannelCount);
                case "unread_mail":
                    String unreadMailCount = data.optString("count", "0");
                    return this.context.getString(2132018636, unreadMailCount);
                case "unidentified":
                    String unidentifiedCount = data.optString("count", "0");
                    return this.context.getString(2132018632, unidentifiedCount);
                case "share_s3":
                    String sharingUser = data.optString("userShare", "");
                    return this.context.getString(2132018631, sharingUser);
                case "share":
                    String shareOwner = data.optString("owner", "");
                    return data.optBoolean("is_folder", false)
                            ? this.context.getString(2132018630, shareOwner)
                            : this.context.getString(2132018629, shareOwner);
                case "edited_file":
                    String fileName = data.optString("file", "");
                    String editor = data.optString("editor", "");
                    return this.context.getString(2132018612, fileName, editor);
                case "calendar_subscribed":
                    String subscribedOwner = data.optString("owner", "");
                    String subscribedCalendar = data.optString("calendar", "");
                    return this.context.getString(2132018609, subscribedOwner, subscribedCalendar);
                case "calendar_unsubscribed":
                    String unsubscribedOwner = data.optString("owner", "");
                    String unsubscribedCalendar = data.optString("calendar", "");
                    return this.context.getString(2132018610, unsubscribedOwner, unsubscribedCalendar);
                case "attachments_added":
                    String addedAttachmentsEvent = data.optString("event", "");
                    return this.context.getString(2132018606, addedAttachmentsEvent);
                case "attachments_removed":
                    String removedAttachmentsEvent = data.optString("event", "");
                    return this.context.getString(2132018607, removedAttachmentsEvent);
                case "event_start_now":
                    String startingEvent = data.optString("event", "");
                    return this.context.getString(2132018614, startingEvent);
                case "event_start_before":
                    String upcomingEvent = data.optString("event", "");
                    return this.context.getString(2132018615, upcomingEvent);
                case "birthday":
                    String person = data.optString("person", "");
                    return this.context.getString(2132018608, person);
                case "missed_call":
                    String caller = data.optString("caller", "");
                    return this.context.getString(2132018623, caller);
                case "modified_participant":
                    String modifiedInviter = data.optString("inviter", "");
                    String modifiedEvent = data.optString("event", "");
                    return this.context.getString(2132018624, modifiedInviter, modifiedEvent);
                case "cancelled_participant":
                    String cancelledInviter = data.optString("inviter", "");
                    String cancelledEvent = data.optString("event", "");
                    return this.context.getString(2132018611, cancelledInviter, cancelledEvent);
                case "invited_participant":
                    String invitingUser = data.optString("inviter", "");
                    String invitedEvent = data.optString("event", "");
                    return this.context.getString(2132018622, invitingUser, invitedEvent);
                case "new_record":
                    String roomName = data.optString("room_name", "");
                    return this.context.getString(2132018626, roomName);
                case "accept_reject_invitation":
                    String replyInviter = data.optString("inviter", "");
                    String replyEvent = data.optString("event", "");
                    return data.optBoolean("is_reject", true)
                            ? this.context.getString(2132018628, replyInviter, replyEvent)
                            : this.context.getString(2132018602, replyInviter, replyEvent);
                case "incoming_group_call":
                    // First non-blank value among the candidate keys is used.
                    String[] callerKeys = new String[]{"user", "caller", "inviter"};
                    String callerName = "";
                    for (int i = 0; i < 3; i++) {
                        String candidate = data.optString(callerKeys[i], "").trim();
                        if (!candidate.isEmpty()) {
                            callerName = candidate;
                            break;
                        }
                    }
                    String chatName = "";
                    String[] chatKeys = new String[]{"chat", "chat_name", "channel", "conferenceName"};
                    for (int i = 0; i < 4; i++) {
                        String candidate = data.optString(chatKeys[i], "").trim();
                        if (!candidate.isEmpty()) {
                            chatName = candidate;
                            break;
                        }
                    }
                    if (callerName.isEmpty() || chatName.isEmpty()) {
                        String fallbackNotifier = data.optString("notifier", "");
                        String fallbackChannelName = data.optString("channel_name", "");
                        return this.context.getString(2132018627, fallbackNotifier, fallbackChannelName);
                    }
                    return this.context.getString(2132018616, callerName, chatName);
                case "added_chat":
                    String chatInviter = data.optString("inviter", "");
                    return this.context.getString(2132018604, chatInviter);
                case "added_channel":
                    String channelInviter = data.optString("inviter", "");
                    String channel = data.optString("channel", "");
                    return this.context.getString(2132018603, channelInviter, channel);
                case "added_group_chat":
                    String groupInviter = data.optString("inviter", "");
                    String groupChannel = data.optString("channel", "");
                    return this.context.getString(2132018605, groupInviter, groupChannel);
                case "import_messages":
                    String source = data.optString("source", "");
                    if ("fail".equals(source)) {
                        return this.context.getString(2132018619, source);
                    } else {
                        String newMessages = data.optString("newMessages", "0");
                        String newFolders = data.optString("newFolders", "0");
                        return this.context.getString(2132018620, source, newMessages, newFolders);
                    }
                default:
                    return this.context.getString(2132018625);
            }
        } catch (Exception e) {
        }
        return this.context.getString(2132018625);
    }
}
