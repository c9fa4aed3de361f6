/*
 * Process-wide singleton holding the latest GameDownProcess for each game id in a lazily created
 * HashMap.
 */
package com.obbezo.sqwy.ui.base.customview;

import java.util.HashMap;
import java.util.Map;

public class GameStateManager {

    private static volatile GameStateManager instance = null;
    private Map<String, GameDownProcess> gameStateMap;

    private GameStateManager() {

    }

    /**
     * Double-checked locking on a volatile field creates the instance once even if several threads
     * call here first.
     */
    public static GameStateManager getInstance() {
        if(instance == null) {
            synchronized (GameStateManager.class) {
                if (instance == null) {
                    instance = new GameStateManager();
                }
            }
        }
        return instance;
    }

    public void setGameState(String key, GameDownProcess process) {
        if(gameStateMap == null) gameStateMap = new HashMap<>();
        // Stores only when key equals process.getGameId(); a mismatch or null key is dropped
        // silently, and process must be non-null.
        if(key != null && key.equals(process.getGameId())) {
            gameStateMap.put(key, process);
        }
    }

    /**
     * Returns null both before any store and for unknown keys.
     */
    public GameDownProcess getGameState(String key) {
        if(gameStateMap == null) {
            return null;
        } else {
            return gameStateMap.get(key);
        }
    }

}
