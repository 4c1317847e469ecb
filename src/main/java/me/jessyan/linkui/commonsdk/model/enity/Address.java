/*
 * Holds one region entry from getAddress and gives regions a natural order by initials.
 */
package me.jessyan.linkui.commonsdk.model.enity;

public class Address implements Comparable<Address> {

    private String initials;
    private String regionId;
    private String showName;

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public int compareTo(Address address) {
        return this.initials.compareTo(address.getInitials());
    }
}
