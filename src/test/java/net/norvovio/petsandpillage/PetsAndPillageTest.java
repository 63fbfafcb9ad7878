/*
 * Runs the mod end to end through the console host: run writes the three spawn chances into the
 * config file, pipes the commands into Host.main and returns what it printed. Each id is drawn
 * before the join event, so a pillager's pets take the next ids and are listed before it.
 */
package net.norvovio.petsandpillage;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.Test;

import host.Host;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.level.Level;
import net.norvovio.petsandpillage.config.ModConfig;

class PetsAndPillageTest {
    static final Path CONFIG = Path.of("target/config/petsandpillage-common.toml");

    // chances: wolf, second wolf, parrot
    static String run(String chances, String commands) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "[\"Pillager Pet Spawn Chances\"]\nwolfSpawnChance = %s\nsecondWolfSpawnChance = %s\nparrotSpawnChance = %s"
                .formatted((Object[]) chances.split(" ")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(out));
        Host.main(new String[] {"target"});
        return out.toString();
    }

    @Test
    void pillagersGetAngryWolvesThatTurnOnAPlayerWhenTheyDie() throws Exception {
        // Pillagers 0, 3 and 6 are each followed by their two wolves, and raid pillager 9 gets
        // none, so 10 and 11 are the players at x=220 and x=100.
        String out = run("1 1 7", "summon pillager 0 64 0\nsummon pillager 200 64 0\n"
                + "summon pillager 400 64 0\nsummon pillager 0 64 0 raid\nsummon player 220 64 0\nsummon player 100 64 0\nsummon pillager 0 64 0\n"
                + "kill 0 11\nkill 3 9\nkill 6\nlist");
        String wild = " tame=false owner=none RED anger=", texture = " minecraft:textures/entity/wolf/wolf";
        assertTrue(out.contains("2 Wolf 0.0 64.0 0.0" + wild + "2147483647 target=11 ServerPlayer"));
        // Killer 9 is not a player, and the wolf is expected to target player 10, 20 blocks off,
        // not player 11 at 100.
        assertTrue(out.contains("5 Wolf 200.0 64.0 0.0" + wild + "2147483647 target=10 ServerPlayer"));
        // With no killer and the nearest player 180 blocks away, the wolf is expected to have no
        // anger and the plain texture.
        assertTrue(out.contains("8 Wolf 400.0 64.0 0.0" + wild + "0 target=none" + texture + ".png\n9 Pillager 0.0 64.0 0.0\n10 ServerPlayer"));
        assertTrue(out.contains("14 Wolf 0.0 64.0 0.0 tame=true owner=12 Pillager RED anger=2147483647 target=none" + texture + "_angry.png"));
        // The parrot chance of 7 gave way to the default 0.05.
        assertEquals(0.05, ModConfig.PARROT_SPAWN_CHANCE.get());
    }

    @Test
    void parrotsStayOffPillagersAndTheConfigIsKeptInItsFile() throws Exception {
        String out = run("0 0 1", "summon pillager 3 64 0\nreload\nlist\nkill 0\nlist\nkill x");
        // Reload adds no second parrot, the owned parrot's shoulder goal stays off, and killing
        // its pillager frees it.
        assertTrue(out.endsWith("1 Parrot 3.0 64.0 0.0 tame=true owner=0 Pillager RED_BLUE shoulder=false\n0 Pillager 3.0 64.0 0.0\n"
                + "1 Parrot 3.0 64.0 0.0 tame=false owner=none RED_BLUE shoulder=false\ncan't read that line\n"));
        Files.delete(CONFIG);
        Host.load(Path.of("target"));
        assertTrue(Files.readString(CONFIG).matches("(?s)\\s*\\[\"Pillager Pet Spawn Chances\"]\\s+#The chance .*wolfSpawnChance = 0.2"
                + "\\s+#If a wolf .*= 0.01\\s+#If a wolf does NOT.*parrotSpawnChance = 0.05\\s*"));
        // A pillager joining a client-side level is expected to bring no pets.
        Level client = new Level(true);
        client.m_7967_(new Pillager());
        assertEquals(1, client.entities.size());
        out = run("0.5 0 0.5", "summon pillager 0 64 0\n".repeat(100) + "list");
        // Each pet adds one split piece, so this means fewer than 100 pets spawned for 100
        // pillagers.
        assertTrue(out.split(" Wolf | Parrot ").length < 101);
    }
}
