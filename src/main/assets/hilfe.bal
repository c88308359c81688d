{"views": [
 {"name": "panelhilfe", "type": "PanelWrapper", "left": 0, "top": 0, "width": 320, "height": 480, "color": "#FF1E2A44", "views": [
  {"name": "scrollviewhilfe", "type": "ScrollViewWrapper", "left": 10, "top": 5, "width": 300, "height": 420}
 ]}
]}
