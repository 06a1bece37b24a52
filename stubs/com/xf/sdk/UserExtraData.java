package com.xf.sdk;

/** Stand-in for the XF channel SDK: the player data a game submits to the channel. */
public class UserExtraData {

    private int dataType;
    private int moneyNum;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private String vipLevel;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        return "dataType=" + dataType + " roleID=" + roleID + " roleName=" + roleName
                + " roleLevel=" + roleLevel + " moneyNum=" + moneyNum + " vipLevel=" + vipLevel;
    }
}
