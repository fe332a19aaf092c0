/*
 * Holds the expiry settings: a type that chooses between a fixed date and a day count, both
 * values, whether the app stops on expiry, and a filename.
 */
package model;

import java.util.Calendar;

/** When the app expires. */
public class ExpirySettings {

    private ExpiryType type;
    private boolean stopOnExpiry;
    private int days;
    /**
     * Null until set, and the getter hands out this same mutable Calendar object.
     */
    private Calendar date;
    private String filename;

    public ExpiryType getType() { return type; }
    public void setType(ExpiryType type) { this.type = type; }
    public void setStopOnExpiry(boolean stopOnExpiry) { this.stopOnExpiry = stopOnExpiry; }
    public int getDays() { return days; }
    public void setDays(int days) { this.days = days; }
    public Calendar getDate() { return date; }
    public void setDate(Calendar date) { this.date = date; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
}
