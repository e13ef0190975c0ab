/*
 * Runs the sketch without a window on a 200x200 Java2D buffer, then drives single draw frames with
 * faked mouse state and checks pixels, rotation sign and sweep.
 */
package com.sylera.ColorSpiral;

import static org.junit.Assert.*;

import org.junit.Test;
import processing.awt.PGraphicsJava2D;

public class ColorSpiralTest {
  ColorSpiral sketch = new ColorSpiral();

  /**
   * Draw is wrapped in beginDraw/endDraw, as setup is, so pixels can be read afterward.
   */
  void frame(boolean pressed, int x, int y) {
    sketch.mousePressed = pressed;
    sketch.mouseX = x;
    sketch.mouseY = y;
    sketch.g.beginDraw();
    sketch.draw();
    sketch.g.endDraw();
  }

  @Test(timeout = 20000)
  public void drawsSpiralAndTurnsWithHeldMouse() {
    PGraphicsJava2D g = new PGraphicsJava2D();
    g.setParent(sketch);
    g.setSize(200, 200);
    sketch.g = g;
    sketch.width = 200;
    sketch.height = 200;
    g.beginDraw();
    sketch.setup();
    g.endDraw();

    frame(false, 0, 0);
    assertNotEquals(0xff000000, sketch.get(100, 100));
    assertEquals(0xff000000, sketch.get(0, 0));

    frame(true, 150, 20);
    assertTrue(sketch.rotation > 0);
    // Two frames at x=50 are needed to turn the positive rotation negative.
    frame(true, 50, 20);
    frame(true, 50, 20);
    assertTrue(sketch.rotation < 0);

    // The mouse is at the bottom edge, y=200.
    frame(true, 150, 200);
    assertEquals(10f, sketch.sweep, 0);
  }
}
