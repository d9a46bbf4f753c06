// Stand-in for the HMS games kit's players client: each player it gives holds a newly issued access token.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.jos.games.player.Player;

import java.util.UUID;

public class PlayersClient {
    public Task<Player> getGamePlayer() {
        return Task.success(new Player(UUID.randomUUID().toString()));
    }
}
