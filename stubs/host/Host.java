// Stand-in for Forge's loading and the game's console.
package host;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.LandOnOwnersShoulderGoal;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;

public class Host {
    private static final Map<Bus, List<Method>> BUSES = new EnumMap<>(Bus.class);
    private static ServerLevel level;
    public static Path gameDir;

    public static void load(Path dir) throws Exception {
        BUSES.clear();
        gameDir = dir;
        Path root = Path.of(Host.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
            if (name.contains(".mixin.")) continue; // Mixin applies these; loading one breaks it
            Class<?> type = Class.forName(name, false, Host.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Dist and modid are ignored, so every subscriber is registered; Forge skips a
            // subscriber whose Dist excludes the running side.
            for (Method method : subscriber == null ? new Method[0] : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) BUSES.computeIfAbsent(subscriber.bus(), bus -> new ArrayList<>()).add(method);
            }
        }
        // Posted on every load, while Forge fires RegisterRenderers only on the client.
        post(new RegisterRenderers());
    }

    public static void post(Object event) {
        // Listeners run in class-walk order with no priority or cancellation, unlike Forge's event
        // bus.
        for (Method method : BUSES.getOrDefault(event instanceof RegisterRenderers ? Bus.MOD : Bus.FORGE, List.of())) {
            try {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        load(Path.of(args.length > 0 ? args[0] : "."));
        level = new ServerLevel();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] word = in.nextLine().trim().split(" +");
            try {
                if (word[0].equals("list")) {
                    level.entities.forEach(entity -> System.out.println(describe(entity)));
                } else if (word[0].equals("reload")) {
                    level.reload();
                } else if (word[0].equals("kill")) {
                    ((LivingEntity) find(word[1])).m_6667_(new DamageSource(word.length > 2 ? find(word[2]) : null));
                } else {
                    if (!word[0].equals("summon") || !word[1].matches("pillager|player")) throw new IllegalArgumentException();
                    Entity entity = word[1].equals("player") ? new ServerPlayer() : new Pillager();
                    if (entity instanceof Pillager pillager) pillager.raid = word.length > 5 && word[5].equals("raid");
                    entity.m_6034_(Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]));
                    level.m_7967_(entity);
                    System.out.println("summoned " + entity.id);
                }
            } catch (RuntimeException e) {
                System.out.println("can't read that line");
            }
        }
    }

    private static Entity find(String id) {
        return level.entities.stream().filter(e -> e.id == Integer.parseInt(id)).findFirst().orElseThrow();
    }

    private static String name(Entity e) { return e == null ? "none" : e.id + " " + e.getClass().getSimpleName(); }

    private static String describe(Entity e) {
        String text = name(e) + " " + e.m_20185_() + " " + e.m_20186_() + " " + e.m_20189_();
        if (e instanceof TamableAnimal pet) text += " tame=" + pet.tame + " owner=" + name(pet.m_269323_());
        if (e instanceof Wolf wolf) {
            text += " " + wolf.collar + " anger=" + wolf.angerTime + " target=" + name(level.m_8791_(wolf.angerTarget)) + " "
                    + RegisterRenderers.RENDERERS.get(EntityType.f_20499_).m_5478_(wolf).location();
        }
        if (e instanceof Parrot parrot) text += " " + parrot.variant + " shoulder=" + new LandOnOwnersShoulderGoal(parrot).canUse();
        return text;
    }
}
