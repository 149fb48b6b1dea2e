// Stand-in for Minecraft's WorldRenderer: vanilla createStars (method_3293) and renderSky, with MixinLevelRenderer merged in.
package net.minecraft;

import com.llamalad7.mixinextras.injector.wrapoperation.*;
import java.lang.reflect.Method;
import mod.lwhrvw.astrocraftLite.mixin.MixinLevelRenderer;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_761 extends MixinLevelRenderer {
    private final class_638 world;
    public class_287.class_7433 stars;
    public class_5944 shader;
    public float starBrightness;

    public class_761(class_638 world) {
        this.world = world;
        method_3293();
    }

    protected void method_3293() {
        stars = (class_287.class_7433) handle("createStars", "drawStars", this, class_289.method_1348().method_1349(),
                (Operation<?>) args -> ((class_761) args[0]).drawStars((class_287) args[1]));
    }

    /** Vanilla's stars, none here. */
    private class_287.class_7433 drawStars(class_287 builder) {
        builder.method_1328(class_293.class_5596.field_27382, class_290.field_1592);
        return builder.method_1326();
    }

    /**
     * Only runs the mod's handlers and records brightness and shader; Minecraft's renderSky also
     * draws the sky itself.
     */
    public void renderSky(class_4587 matrices, Matrix4f projection, float tickDelta, class_4184 camera, boolean thickFog, Runnable fogCallback) {
        handle("renderSky", "HEAD", matrices, projection, tickDelta, camera, thickFog, fogCallback, new CallbackInfo("renderSky", false));
        starBrightness = (float) handle("renderSky", "getStarBrightness", world, tickDelta,
                (Operation<?>) args -> ((class_638) args[0]).method_23787((float) args[1]));
        if (starBrightness > 0) {
            shader = (class_5944) handle("renderSky", "getPositionShader", (Operation<?>) args -> class_757.method_34539());
        }
    }

    private Object handle(String method, String point, Object... args) {
        for (Method handler : MixinLevelRenderer.class.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            WrapOperation wrap = handler.getAnnotation(WrapOperation.class);
            At at = inject != null ? inject.at()[0] : wrap != null ? wrap.at()[0] : null;
            if (at != null && (inject != null ? inject.method() : wrap.method())[0].equals(method) && (at.value() + at.target()).contains(point)) {
                try {
                    handler.setAccessible(true);
                    return handler.invoke(this, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No handler at " + point);
    }
}
