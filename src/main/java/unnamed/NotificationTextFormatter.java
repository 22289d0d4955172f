/*
 * Builds display text for notifications. getCategoryTitle maps a category name to a fixed title,
 * and getNotificationText picks a string resource by notification type and fills its placeholders
 * from a JSON payload. Fields are read with optString or optBoolean and a default, so missing keys
 * give empty text, a count of 0 or a fixed flag instead of an error. Unknown types, and any
 * exception thrown while formatting, fall back to the generic notification string.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import org.json.JSONObject;

public final class NotificationTextFormatter {
    public final Context context;

    public NotificationTextFormatter(Context context) {
        this.context = context;
    }

    /**
     * Case-insensitive lookup over seven categories; null and any unlisted name return the default
     * title, so the result is never null.
     */
    public static String getCategoryTitle(String category) {
        if (category == null)
            return "Browser notification";
        // Root locale keeps lowercasing independent of the device language, so "MAIL" and "Mail"
        // both match "mail" and give "Mail".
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

    /**
     * type selects the format and data supplies its arguments; a null type or null data throws
     * NullPointerException inside the try, which ends in the generic string.
     */
    public final String getNotificationText(String type, JSONObject data) {
        try {
            switch (type) {
                case "notice":
                    // A missing key becomes an empty argument rather than null, so the format
                    // still fills every placeholder.
                    String notifier = data.optString("notifier", "");
                    String channelName = data.optString("channel_name", "");
                    return this.context.getString(R.string.notification_notice, notifier, channelName);
                case "unread_chat":
                    // The count stays a string and is inserted as is; a missing count reads as 0.
                    String unreadChatCount = data.optString("count", "0");
                    return this.context.getString(R.string.notification_unread_chat, unreadChatCount);
                case "unread_group_chat":
                    String unreadGroupChatCount = data.optString("count", "0");
                    return this.context.getString(R.string.notification_unread_group_chat, unreadGroupChatCount);
                case "unread_channel":
                    String unreadChannelCount = data.optString("count", "0");
                    return this.context.getString(R.string.notification_unread_channel, unreadChannelCount);
                case "unread_mail":
                    String unreadMailCount = data.optString("count", "0");
                    return this.context.getString(R.string.notification_unread_mail, unreadMailCount);
                case "unidentified":
                    String unidentifiedCount = data.optString("count", "0");
                    return this.context.getString(R.string.notification_unidentified, unidentifiedCount);
                case "share_s3":
                    String sharingUser = data.optString("userShare", "");
                    return this.context.getString(R.string.notification_shared_recording, sharingUser);
                case "share":
                    String shareOwner = data.optString("owner", "");
                    // is_folder chooses the folder or file wording, both taking the owner; a
                    // missing flag counts as a file.
                    return data.optBoolean("is_folder", false)
                            ? this.context.getString(R.string.notification_shared_folder, shareOwner)
                            : this.context.getString(R.string.notification_shared_file, shareOwner);
                case "edited_file":
                    String fileName = data.optString("file", "");
                    String editor = data.optString("editor", "");
                    return this.context.getString(R.string.notification_edited_file, fileName, editor);
                case "calendar_subscribed":
                    String subscribedOwner = data.optString("owner", "");
                    String subscribedCalendar = data.optString("calendar", "");
                    return this.context.getString(R.string.notification_calendar_subscribed, subscribedOwner, subscribedCalendar);
                case "calendar_unsubscribed":
                    String unsubscribedOwner = data.optString("owner", "");
                    String unsubscribedCalendar = data.optString("calendar", "");
                    return this.context.getString(R.string.notification_calendar_unsubscribed, unsubscribedOwner, unsubscribedCalendar);
                case "attachments_added":
                    String addedAttachmentsEvent = data.optString("event", "");
                    return this.context.getString(R.string.notification_attachments_added, addedAttachmentsEvent);
                case "attachments_removed":
                    String removedAttachmentsEvent = data.optString("event", "");
                    return this.context.getString(R.string.notification_attachments_removed, removedAttachmentsEvent);
                case "event_start_now":
                    String startingEvent = data.optString("event", "");
                    return this.context.getString(R.string.notification_event_start_now, startingEvent);
                case "event_start_before":
                    String upcomingEvent = data.optString("event", "");
                    return this.context.getString(R.string.notification_event_start_before, upcomingEvent);
                case "birthday":
                    String person = data.optString("person", "");
                    return this.context.getString(R.string.notification_birthday, person);
                case "missed_call":
                    String caller = data.optString("caller", "");
                    return this.context.getString(R.string.notification_missed_call, caller);
                case "modified_participant":
                    String modifiedInviter = data.optString("inviter", "");
                    String modifiedEvent = data.optString("event", "");
                    return this.context.getString(R.string.notification_participant_modified, modifiedInviter, modifiedEvent);
                case "cancelled_participant":
                    String cancelledInviter = data.optString("inviter", "");
                    String cancelledEvent = data.optString("event", "");
                    return this.context.getString(R.string.notification_participant_cancelled, cancelledInviter, cancelledEvent);
                case "invited_participant":
                    String invitingUser = data.optString("inviter", "");
                    String invitedEvent = data.optString("event", "");
                    return this.context.getString(R.string.notification_participant_invited, invitingUser, invitedEvent);
                case "new_record":
                    String roomName = data.optString("room_name", "");
                    return this.context.getString(R.string.notification_new_record, roomName);
                case "accept_reject_invitation":
                    String replyInviter = data.optString("inviter", "");
                    String replyEvent = data.optString("event", "");
                    // Unlike is_folder, this flag defaults to true, so a payload without is_reject
                    // is reported as a rejection.
                    return data.optBoolean("is_reject", true)
                            ? this.context.getString(R.string.notification_invitation_rejected, replyInviter, replyEvent)
                            : this.context.getString(R.string.notification_invitation_accepted, replyInviter, replyEvent);
                case "incoming_group_call":
                    // First non-blank value among the candidate keys is used.
                    String[] callerKeys = new String[]{"user", "caller", "inviter"};
                    String callerName = "";
                    // Keys are tried as user, caller, inviter; values are trimmed, so a blank or
                    // whitespace-only value is skipped. Example: user "  " and caller "x" give
                    // callerName "x".
                    for (int i = 0; i < 3; i++) {
                        String candidate = data.optString(callerKeys[i], "").trim();
                        if (!candidate.isEmpty()) {
                            callerName = candidate;
                            break;
                        }
                    }
                    String chatName = "";
                    String[] chatKeys = new String[]{"chat", "chat_name", "channel", "conferenceName"};
                    // Same search over chat, chat_name, channel, conferenceName, in that order of
                    // preference.
                    for (int i = 0; i < 4; i++) {
                        String candidate = data.optString(chatKeys[i], "").trim();
                        if (!candidate.isEmpty()) {
                            chatName = candidate;
                            break;
                        }
                    }
                    // Both names are required; if either search found nothing, the notice format
                    // is used with notifier and channel_name, which may themselves be empty.
                    if (callerName.isEmpty() || chatName.isEmpty()) {
                        String fallbackNotifier = data.optString("notifier", "");
                        String fallbackChannelName = data.optString("channel_name", "");
                        return this.context.getString(R.string.notification_notice, fallbackNotifier, fallbackChannelName);
                    }
                    return this.context.getString(R.string.notification_incoming_group_call, callerName, chatName);
                case "added_chat":
                    String chatInviter = data.optString("inviter", "");
                    return this.context.getString(R.string.notification_added_chat, chatInviter);
                case "added_channel":
                    String channelInviter = data.optString("inviter", "");
                    String channel = data.optString("channel", "");
                    return this.context.getString(R.string.notification_added_channel, channelInviter, channel);
                case "added_group_chat":
                    String groupInviter = data.optString("inviter", "");
                    String groupChannel = data.optString("channel", "");
                    return this.context.getString(R.string.notification_added_group_chat, groupInviter, groupChannel);
                case "import_messages":
                    String source = data.optString("source", "");
                    // Only a source of exactly "fail" picks the failure string, which still
                    // receives source; any other source, empty included, reports new message and
                    // folder counts, each defaulting to 0.
                    if ("fail".equals(source)) {
                        return this.context.getString(R.string.notification_import_messages_failed, source);
                    } else {
                        String newMessages = data.optString("newMessages", "0");
                        String newFolders = data.optString("newFolders", "0");
                        return this.context.getString(R.string.notification_import_messages, source, newMessages, newFolders);
                    }
                // Unknown types reach the generic string without going through the exception path.
                default:
                    return this.context.getString(R.string.notification_generic);
            }
        } catch (Exception e) {
        }
        // Reached only after an exception in the switch, because every case returns.
        return this.context.getString(R.string.notification_generic);
    }
}
