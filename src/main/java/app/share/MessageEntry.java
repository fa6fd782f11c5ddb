/*
 * A message's text and its type label, held as public mutable fields.
 */
package app.share;

public class MessageEntry {
  public String message;
  public String messageType;

  public MessageEntry(String message, String messageType) {
    this.message = message;
    this.messageType = messageType;
  }
}
