// Stand-in for the HMS games kit's player.
package com.huawei.hms.jos.games.player;

public class Player {
    private final String accessToken;

    public Player(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
