package common.account.user.info.entity;

/** The signed-in user: id, and whether it is a guest account. */
public final class UserInfo {
    public String userId;
    public boolean guest;

    public boolean isGuest() {
        return guest;
    }
}
