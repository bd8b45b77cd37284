package com.lanmelor.templet.core;

/**
 * Shape/line element data (table SHAPE). shape is a Constant.DrawStyle* code (7/8 horizontal/vertical
 * line), lineWidth is in px and lineType is Constant.LINE_SOLID or LINE_DOTTED.
 */
public class Shape {
    /**
     * Null until the row is inserted; copy() relies on a null id to make the copy a new record
     * rather than an update of this one.
     */
    private Long id;
    public int shape;
    public float lineWidth;
    public int lineType;

    public Shape(Long id, int shape, float lineWidth, int lineType) {
        this.id = id;
        this.shape = shape;
        this.lineWidth = lineWidth;
        this.lineType = lineType;
    }

    /**
     * Leaves shape, lineWidth and lineType at 0 and id null; the fields are public and are set
     * directly or through the setters.
     */
    public Shape() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getShape() {
        return this.shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineType() {
        return this.lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    /** Copies every field except id, so the copy is a separate record. */
    public Shape copy() {
        return new Shape(null, shape, lineWidth, lineType);
    }

    @Override
    public String toString() {
        return "Shape{" +
                "id=" + id +
                ", shape=" + shape +
                ", lineWidth=" + lineWidth +
                ", lineType=" + lineType +
                '}';
    }
}
