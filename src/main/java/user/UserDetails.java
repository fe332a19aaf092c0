package user;

import java.util.ArrayList;

/** The details asked of a user. */
public class UserDetails extends ArrayList<UserDetail> {

    /**
     * Always appends. A second detail with the same code is kept as well.
     */
    public UserDetail addDetail(String code, String displayName) {
        UserDetail d = new UserDetail(code, displayName);
        add(d);
        return d;
    }
}
