package com.d.a.b.a;

/** Stand-in for the image loader's task queue order (Universal Image Loader's QueueProcessingType). */
public enum h {
	FIFO, LIFO
}
