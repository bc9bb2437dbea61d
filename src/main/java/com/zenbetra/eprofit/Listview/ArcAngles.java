/*
 * Carries the start and sweep angle, in whole degrees, of each of the four ring segments.
 * RoundProgressBar.computeArcs fills every pair on a fresh instance during each draw, and onDraw
 * reads them straight back for Canvas.drawArc.
 */
package com.zenbetra.eprofit.Listview;

class ArcAngles {
    /**
     * Boxed start angles stay null until computeArcs sets them. Reading one that was never set
     * would throw when it is unboxed for drawArc.
     */
    private Integer startAngle1;
    private Integer startAngle2;
    private Integer startAngle3;
    private Integer startAngle4;

    /**
     * The number in each name is the draw slot, not the amount. computeArcs puts the third amount
     * in slot 2 and the second amount in slot 3.
     */
    private Integer sweepAngle1;
    private Integer sweepAngle2;
    private Integer sweepAngle3;
    private Integer sweepAngle4;

    final RoundProgressBar progressBar;

    ArcAngles(RoundProgressBar progressBar)
    {
        this.progressBar = progressBar;
    }

    public Integer getStartAngle1() {
        return startAngle1;
    }

    public void setStartAngle1(Integer startAngle1) {
        this.startAngle1 = startAngle1;
    }

    public Integer getStartAngle2() {
        return startAngle2;
    }

    public void setStartAngle2(Integer startAngle2) {
        this.startAngle2 = startAngle2;
    }

    public Integer getStartAngle3() {
        return startAngle3;
    }

    public void setStartAngle3(Integer startAngle3) {
        this.startAngle3 = startAngle3;
    }

    public Integer getStartAngle4() {
        return startAngle4;
    }

    public void setStartAngle4(Integer startAngle4) {
        this.startAngle4 = startAngle4;
    }

    public Integer getSweepAngle1() {
        return sweepAngle1;
    }

    public void setSweepAngle1(Integer sweepAngle1) {
        this.sweepAngle1 = sweepAngle1;
    }

    public Integer getSweepAngle2() {
        return sweepAngle2;
    }

    public void setSweepAngle2(Integer sweepAngle2) {
        this.sweepAngle2 = sweepAngle2;
    }

    public Integer getSweepAngle3() {
        return sweepAngle3;
    }

    public void setSweepAngle3(Integer sweepAngle3) {
        this.sweepAngle3 = sweepAngle3;
    }

    public Integer getSweepAngle4() {
        return sweepAngle4;
    }

    public void setSweepAngle4(Integer sweepAngle4) {
        this.sweepAngle4 = sweepAngle4;
    }
}
