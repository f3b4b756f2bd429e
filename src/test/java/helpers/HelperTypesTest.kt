/*
 * Plain JUnit checks, with no Robolectric runner, of small helper types. They cover a condition
 * lambda that routes callback failures to a coroutine exception handler and a lazy value that may
 * be read once. They also cover registry filters and factories, a catalog frame loading pages
 * through an index, a drawable's check state driven by progress, and a message's self().
 */
package helpers

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import app.condition.flow.ConditionLambda
import app.engine.storage.page.core.loader.page.catalog.PageCatalog
import app.engine.storage.page.core.loader.page.catalog.PageIndex
import app.main.ui.drawable.callback.DrawableCheckState
import core.descriptor.impl.common.model.common.jvm.Body
import core.descriptor.impl.common.model.common.jvm.BuiltInsLazy
import core.descriptor.impl.common.model.common.jvm.BuiltInsProvider
import core.descriptor.impl.common.model.extension.descriptor.Extension
import document.engine.structure.locate.position.element.types.Direction
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.*
import org.junit.Test
import app.core.handler.registry.filter.ElementFilter
import app.core.handler.registry.filter.FileHandlerFactory
import app.core.handler.registry.filter.Frame
import app.core.handler.registry.model.Element
import app.core.handler.registry.model.HandlerFactory
import util.FunctionDescriptorMatcher.descriptor.matcher.result.base.Flag
import util.FunctionDescriptorMatcher.descriptor.matcher.result.model.Message2
import util.FunctionDescriptorMatcher.descriptor.matcher.result.model.Step
import app.engine.storage.page.core.loader.page.catalog.Frame as CatalogFrame
import core.support.common.Lazy as L

class HelperTypesTest {
    @Test
    fun conditionLambdaRunsCallbackAndReportsFailure() {
        val seen = mutableListOf<Any?>()
        // The handler records the cause, since the thrown error is expected to arrive wrapped.
        val ctx = CoroutineExceptionHandler { _, e -> seen += e.cause }
        val boom = IllegalStateException()
        // The callback receives the lambda's second argument "el", not invoke's null, so seen
        // becomes ["el", boom] after both calls.
        assertSame(Unit, ConditionLambda({ x: Any? -> seen += x }, "el", ctx).invoke(null))
        // A throwing callback still returns Unit; the error goes to the handler instead of the
        // caller.
        assertSame(Unit, ConditionLambda({ _: Any? -> throw boom }, "el", ctx).invoke(null))
        assertEquals(listOf("el", boom), seen)
    }

    @Test
    fun builtInsLazyComputesOnceThenThrows() {
        var n = 0
        // n counts runs of the inner body, whatever reads the wrapper.
        val lazy = BuiltInsLazy(Body().apply { this.lazy = L { n++; Body.Config() } })
        assertTrue(lazy.value is Body.Config)
        // A second read fails with AssertionError instead of returning the cached value, and n
        // stays 1.
        assertThrows(AssertionError::class.java) { lazy.value }
        assertEquals(1, n)
    }

    @Test
    fun providerAndRegistryFilters() {
        // With null arguments the provider falls back to the empty extension.
        assertSame(Extension.Empty.INSTANCE, BuiltInsProvider(null, null).extension)
        val el = object : Element {}
        assertTrue(ElementFilter.AcceptAll.INSTANCE.accept(el, el))
        val e = assertThrows(NullPointerException::class.java) { ElementFilter.AcceptAll.INSTANCE.accept(el, null) }
        assertTrue(e.message!!.endsWith("from"))
        val hf = object : HandlerFactory {}
        // Both factories give null for any handler factory.
        assertNull(FileHandlerFactory.INSTANCE.invoke(hf))
        assertNull(Frame.INSTANCE.invoke(hf))
    }

    @Test
    fun catalogFrameLoadsPagesThroughIndex() {
        val catalog = PageCatalog { "c" }
        val pages = listOf("p1")
        // The loader yields pages only for key "box" and the very same catalog, so the frame must
        // pass both through unchanged.
        val index = PageIndex({ box, cat -> if (box == "box" && cat === catalog) pages else null }, "box")
        assertSame(pages, CatalogFrame(index, catalog).invoke())
    }

    @Test
    fun completedProgressChecksAndRedrawsOnce() {
        var redraws = 0
        val h = DrawableCheckState(object : Drawable() {
            override fun invalidateSelf() { redraws++ }
            override fun draw(canvas: Canvas) {}
            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(filter: ColorFilter?) {}
            override fun getOpacity() = 0
        })
        h.progress.progress = 1f
        // Setting the same complete progress twice must check once and redraw once.
        h.progress.progress = 1f
        assertTrue(h.checked)
        assertEquals(1, redraws)
    }

    @Test
    fun message2SelfAndDirectionLabel() {
        val m = object : Message2() {
            override fun withFlag(flag: Boolean) = this
            override fun transform(step: Flag.Util2?) = this
            override fun withStep(step: Step.Context2?) = this
        }
        assertSame(m, m.self())
        // joinToString follows declaration order, so the constants must be declared in this order.
        assertEquals("in|out|", Direction.values().joinToString("|"))
    }
}
