/*
 * Holds a square in direct native-order buffers, with corners at ±1.0 on x and y and z 0, plus
 * texture coordinates and four indices, and draws it as a two-triangle strip. beforeDraw sets
 * texture modulation and repeat wrapping, draw sets the pointers and issues the call, and
 * afterDraw does nothing. draw itself enables no client arrays and binds no texture.
 */
package com.brivirel.pimpyourscreen.opengl.shape;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Quad {

    private static final float coords[] = new float[] {
            -0.5f, 0.5f, -.0f, // top left
            0.5f, 0.5f, -.0f, // top right
            -0.5f, -0.5f, -.0f, // bottom left
            0.5f, -0.5f, -.0f // bottom right
    };
    private static final float texCords[] = new float[] {
            0.0f, 1.0f, // top left
            1.0f, 1.0f, // top right
            0.0f, 0.0f, // bottom left
            1.0f, 0.0f, // bottom right
    };
    private static final int VERTS = 4;

    private FloatBuffer mFVertexBuffer;
    private FloatBuffer mTexBuffer;
    private ShortBuffer mIndexBuffer;

    public Quad() {
        // GL reads this memory directly, so it must be direct and in native byte order; 4 vertices
        // × 3 floats × 4 bytes gives 48 bytes.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(VERTS * 3 * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        mFVertexBuffer = byteBuf.asFloatBuffer();

        byteBuf = ByteBuffer.allocateDirect(VERTS * 2 * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        mTexBuffer = byteBuf.asFloatBuffer();

        // Four short indices of 2 bytes each need 8 bytes.
        byteBuf = ByteBuffer.allocateDirect(VERTS * 2);
        byteBuf.order(ByteOrder.nativeOrder());
        mIndexBuffer = byteBuf.asShortBuffer();

        for (int i = 0; i < VERTS; i++) {
            for (int j = 0; j < 3; j++) {
                // Doubling turns each ±0.5 into ±1.0, so the quad spans 2 units per side.
                mFVertexBuffer.put(coords[i * 3 + j] * 2.0f);
            }
        }

        for (int i = 0; i < texCords.length; i++) {
            mTexBuffer.put(texCords[i]);
        }

        for (int i = 0; i < VERTS; i++) {
            mIndexBuffer.put((short) (i));
        }

        // The put loops leave each position at the end, so each buffer is rewound for GL to read
        // from its first element.
        mFVertexBuffer.position(0);
        mTexBuffer.position(0);
        mIndexBuffer.position(0);
    }

    public void beforeDraw(GL10 gl) {
        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
    }

    public void draw(GL10 gl) {
        gl.glFrontFace(GL10.GL_CCW);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mFVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLE_STRIP, 4, GL10.GL_UNSIGNED_SHORT, mIndexBuffer);
    }

    public void afterDraw(GL10 gl) {

    }
}
