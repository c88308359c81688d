{"views": [
 {"name": "panelinfo", "type": "PanelWrapper", "left": 0, "top": 0, "width": 320, "height": 414, "color": "#FF1E2A44", "views": [
  {"name": "animatedgif", "type": "com.fenrorel.b4a.xtraviews.MovieViewWrapper", "left": 20, "top": 10, "width": 96, "height": 96},
  {"name": "animatedgif2", "type": "com.fenrorel.b4a.controls.AnimatedGifViewWrapper", "left": 204, "top": 10, "width": 96, "height": 96},
  {"name": "animatedgif3", "type": "com.fenrorel.b4a.controls.AnimatedGifViewWrapper", "left": 80, "top": 116, "width": 160, "height": 80},
  {"name": "rbview", "type": "torrovia.bt.portalkran.ratingbarclass", "left": 40, "top": 206, "width": 240, "height": 50},
  {"name": "versionlabel", "type": "LabelWrapper", "left": 20, "top": 262, "width": 280, "height": 30, "textColor": "#FFFFFFFF"},
  {"name": "ivvote", "type": "ImageViewWrapper", "left": 110, "top": 298, "width": 100, "height": 50, "image": "speak32.png"}
 ]}
]}
