{"views": [
 {"name": "pnl5050", "type": "PanelWrapper", "left": 0, "top": 0, "width": 320, "height": 414, "color": "#FF202830", "views": [
  {"name": "edittext1", "type": "EditTextWrapper", "left": 10, "top": 10, "width": 300, "height": 44, "textColor": "#FFFFFFFF"}
 ]}
]}
