/*
 * Patches the level renderer so that, when StarRenderer says vanilla stars are overridden, the
 * star buffer, the shader fetched during the sky pass and the star brightness come from
 * StarRenderer. Otherwise each wrapped call runs unchanged. At the head of renderSky it checks
 * StarRenderer's redraw flag and, if the flag is set, calls the shadowed method.
 * StarRenderer.drawStars is the only place that clears the flag.
 */
package mod.lwhrvw.astrocraftLite.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import mod.lwhrvw.astrocraftLite.StarRenderer;

import net.minecraft.class_287;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_5944;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public abstract class MixinLevelRenderer {
    @Shadow
    protected abstract void method_3293();

    /**
     * On the custom path the vanilla builder argument is unused: StarRenderer starts its own
     * builder and returns that finished buffer instead.
     */
    @WrapOperation(method = "createStars", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/LevelRenderer;drawStars(Lcom/mojang/blaze3d/vertex/BufferBuilder;)Lcom/mojang/blaze3d/vertex/BufferBuilder$RenderedBuffer;"))
    private class_287.class_7433 drawStars(class_761 instance, class_287 bufferBuilder, Operation<class_287.class_7433> original) {
        if (StarRenderer.shouldRenderVanilla()) {
            return original.call(instance, bufferBuilder);
        } else {
            return StarRenderer.drawStars();
        }
    }

    /**
     * With no ordinal given, this wraps every getPositionShader call inside renderSky. When
     * vanilla is overridden, each of them returns the shader chosen by the color setting.
     */
    @WrapOperation(method = "renderSky", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/GameRenderer;getPositionShader()Lnet/minecraft/client/renderer/ShaderInstance;"))
    private class_5944 modifyStarShader(Operation<class_5944> original) {
        if (StarRenderer.shouldRenderVanilla()) {
            return original.call();
        } else {
            return StarRenderer.getStarShader();
        }
    }

    /**
     * Example: a vanilla value of 0.4 with brightness 0.75 gives 0.4 × 2.0 × 0.75 = 0.6.
     */
    @WrapOperation(method = "renderSky", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;getStarBrightness(F)F"))
    private float modifyStarBrightness(class_638 instance, float partialTick, Operation<Float> original) {
        if (StarRenderer.shouldRenderVanilla()) {
            return original.call(instance, partialTick);
        } else {
            // Scaled by 2.0 so that a brightness of 0.5 matches the vanilla value
            return original.call(instance, partialTick) * 2.0f * StarRenderer.getStarBrightness();
        }
    }

    /**
     * Runs at the start of every sky render, so a flagged change triggers the shadowed method
     * before the rest of the sky is drawn.
     */
    @Inject(at = @At("HEAD"), method = "renderSky")
    private void redrawStarsIfNeeded(class_4587 pPoseStack, Matrix4f pProjectionMatrix, float pPartialTick, class_4184 pCamera, boolean pIsFoggy, Runnable pSkyFogSetup, CallbackInfo ci) {
        if (StarRenderer.isStarRedrawNeeded()) {
            method_3293();
        }
    }
}
