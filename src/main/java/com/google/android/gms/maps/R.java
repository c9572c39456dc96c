package com.google.android.gms.maps;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}
    
    public static final int ambientEnabled = 0x7f040061;
    public static final int backgroundColor = 0x7f040075;
    public static final int cameraBearing = 0x7f0400b8;
    public static final int cameraMaxZoomPreference = 0x7f0400b9;
    public static final int cameraMinZoomPreference = 0x7f0400ba;
    public static final int cameraTargetLat = 0x7f0400bb;
    public static final int cameraTargetLng = 0x7f0400bc;
    public static final int cameraTilt = 0x7f0400bd;
    public static final int cameraZoom = 0x7f0400be;
    public static final int latLngBoundsNorthEastLatitude = 0x7f0402ba;
    public static final int latLngBoundsNorthEastLongitude = 0x7f0402bb;
    public static final int latLngBoundsSouthWestLatitude = 0x7f0402bc;
    public static final int latLngBoundsSouthWestLongitude = 0x7f0402bd;
    public static final int liteMode = 0x7f04031d;
    public static final int mapId = 0x7f040334;
    public static final int mapType = 0x7f040335;
    public static final int uiCompass = 0x7f04054d;
    public static final int uiMapToolbar = 0x7f04054e;
    public static final int uiRotateGestures = 0x7f04054f;
    public static final int uiScrollGestures = 0x7f040550;
    public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f040551;
    public static final int uiTiltGestures = 0x7f040552;
    public static final int uiZoomControls = 0x7f040553;
    public static final int uiZoomGestures = 0x7f040554;
    public static final int useViewLifecycle = 0x7f04055b;
    public static final int zOrderOnTop = 0x7f04057b;
  }

  public static final class id {
    private id() {}
    
    public static final int hybrid = 0x7f0a01e8;
    public static final int none = 0x7f0a0375;
    public static final int normal = 0x7f0a0376;
    public static final int satellite = 0x7f0a03c8;
    public static final int terrain = 0x7f0a0435;
  }

  public static final class styleable {
    private styleable() {}
    
    public static final int[] MapAttrs = new int[] {
        0x7f040061,
        0x7f040075,
        0x7f0400b8,
        0x7f0400b9,
        0x7f0400ba,
        0x7f0400bb,
        0x7f0400bc,
        0x7f0400bd,
        0x7f0400be,
        0x7f0402ba,
        0x7f0402bb,
        0x7f0402bc,
        0x7f0402bd,
        0x7f04031d,
        0x7f040334,
        0x7f040335,
        0x7f04054d,
        0x7f04054e,
        0x7f04054f,
        0x7f040550,
        0x7f040551,
        0x7f040552,
        0x7f040553,
        0x7f040554,
        0x7f04055b,
        0x7f04057b
    };
    public static final int MapAttrs_ambientEnabled = 0;
    public static final int MapAttrs_backgroundColor = 1;
    public static final int MapAttrs_cameraBearing = 2;
    public static final int MapAttrs_cameraMaxZoomPreference = 3;
    public static final int MapAttrs_cameraMinZoomPreference = 4;
    public static final int MapAttrs_cameraTargetLat = 5;
    public static final int MapAttrs_cameraTargetLng = 6;
    public static final int MapAttrs_cameraTilt = 7;
    public static final int MapAttrs_cameraZoom = 8;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
    public static final int MapAttrs_liteMode = 13;
    public static final int MapAttrs_mapId = 14;
    public static final int MapAttrs_mapType = 15;
    public static final int MapAttrs_uiCompass = 16;
    public static final int MapAttrs_uiMapToolbar = 17;
    public static final int MapAttrs_uiRotateGestures = 18;
    public static final int MapAttrs_uiScrollGestures = 19;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
    public static final int MapAttrs_uiTiltGestures = 21;
    public static final int MapAttrs_uiZoomControls = 22;
    public static final int MapAttrs_uiZoomGestures = 23;
    public static final int MapAttrs_useViewLifecycle = 24;
    public static final int MapAttrs_zOrderOnTop = 25;
  }
}
